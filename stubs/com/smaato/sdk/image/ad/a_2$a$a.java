// Stand-in for the Smaato SDK: the class com.smaato.sdk.image.ad.a_2$a$a, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.image.ad;

public class a_2$a$a {
    public com.smaato.sdk.image.ad.a_2 this$1;
    public a_2$a$a(Object... args) {}
}
