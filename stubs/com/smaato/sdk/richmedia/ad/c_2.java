// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.c_2 (the rich-media ad loader the
// banner and interstitial loaders extend).
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class c_2<P> {
    public c_2(Object... args) {}
}
