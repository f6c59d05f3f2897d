// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.player.DiPlayerLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.player;

public class DiPlayerLayer {
    public DiPlayerLayer(Object... args) {}
    public static <R> R e(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
    public static <R> R n(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R s(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R t(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R w(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
