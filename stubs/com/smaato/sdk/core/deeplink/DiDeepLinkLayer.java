// Stand-in for the Smaato SDK: com.smaato.sdk.core.deeplink.DiDeepLinkLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.deeplink;

public class DiDeepLinkLayer {
    public DiDeepLinkLayer(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R d(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
    public static <R> R e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
