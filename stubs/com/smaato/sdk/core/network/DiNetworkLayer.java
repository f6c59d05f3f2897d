// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.DiNetworkLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network;

public class DiNetworkLayer {
    public DiNetworkLayer(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R h(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R i(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R j(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R l(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R n(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
