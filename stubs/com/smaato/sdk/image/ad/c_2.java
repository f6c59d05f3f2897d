// Stand-in for the Smaato SDK: com.smaato.sdk.image.ad.c_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.image.ad;

public class c_2 {
    public java.lang.Object this$0;
    public c_2(Object... args) {}
}
