// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.ad.b_2$a, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class b_2$a {
    public com.smaato.sdk.richmedia.ad.b_2 this$0;
    public b_2$a(Object... args) {}
}
