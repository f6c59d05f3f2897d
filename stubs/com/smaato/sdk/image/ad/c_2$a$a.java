// Stand-in for the Smaato SDK: com.smaato.sdk.image.ad.c_2$a$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.image.ad;

public class c_2$a$a {
    public com.smaato.sdk.image.ad.c_2 this$1;
    public c_2$a$a(Object... args) {}
}
