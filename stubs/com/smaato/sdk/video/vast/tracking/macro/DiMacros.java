// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.tracking.macro.DiMacros.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.tracking.macro;

public class DiMacros {
    public DiMacros(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R j(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R k(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
