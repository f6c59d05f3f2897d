// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class DiRichMediaAdLayer {
    public DiRichMediaAdLayer(Object... args) {}
    public static <R> R d(com.smaato.sdk.core.ad.AdPresenterNameShaper a0, java.lang.String a1, com.smaato.sdk.core.di.DiRegistry a2) { return null; }
}
