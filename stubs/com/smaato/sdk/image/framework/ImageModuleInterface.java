// Stand-in for the Smaato SDK: com.smaato.sdk.image.framework.ImageModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.image.framework;

public class ImageModuleInterface implements com.smaato.sdk.core.framework.AdPresenterModuleInterface {
    public ImageModuleInterface(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R f(com.smaato.sdk.image.framework.ImageModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <R> R j(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R l(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R m(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R n(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
