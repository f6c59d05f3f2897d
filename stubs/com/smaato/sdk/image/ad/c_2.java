// Stand-in for the Smaato SDK: the class com.smaato.sdk.image.ad.c_2, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.image.ad;

public class c_2 {
    public java.lang.Object this$0;
    public c_2(Object... args) {}
}
