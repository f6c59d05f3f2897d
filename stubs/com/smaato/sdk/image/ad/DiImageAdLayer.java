// Stand-in for the Smaato SDK: com.smaato.sdk.image.ad.DiImageAdLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.image.ad;

public class DiImageAdLayer {
    public DiImageAdLayer(Object... args) {}
    public static <R> R d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R g(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
