// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.b_2$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class b_2$a {
    public com.smaato.sdk.richmedia.ad.b_2 this$0;
    public b_2$a(Object... args) {}
}
