// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.resourceloader;

public class DiResourceLoaderLayer {
    public DiResourceLoaderLayer(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
