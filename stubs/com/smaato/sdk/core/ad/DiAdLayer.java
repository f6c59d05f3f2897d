// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.DiAdLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class DiAdLayer {
    public DiAdLayer(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R g(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R j(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R r(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
