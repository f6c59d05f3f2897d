// Stand-in for the Smaato SDK: com.smaato.sdk.core.datacollector.DiDataCollectorLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.datacollector;

public class DiDataCollectorLayer {
    public DiDataCollectorLayer(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R i(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R k(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
