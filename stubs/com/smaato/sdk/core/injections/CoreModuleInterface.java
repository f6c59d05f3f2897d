// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.injections.CoreModuleInterface, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.injections;

public class CoreModuleInterface {
    public CoreModuleInterface(Object... args) {}
    public static <R> R d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R g(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R h(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
