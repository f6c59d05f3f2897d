// Stand-in for the Smaato SDK: com.smaato.sdk.core.locationaware.DiLocationAware.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.locationaware;

public class DiLocationAware {
    public DiLocationAware(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
    public static <R> R c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
