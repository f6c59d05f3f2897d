// Stand-in for the Smaato SDK: com.smaato.sdk.video.ad.DiVideoAdLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.ad;

public class DiVideoAdLayer {
    public DiVideoAdLayer(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
