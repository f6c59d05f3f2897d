// Stand-in for the Smaato SDK: com.smaato.sdk.core.injections.CoreModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.injections;

public class CoreModuleInterface {
    public CoreModuleInterface(Object... args) {}
    public static <R> R d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R g(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R h(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
