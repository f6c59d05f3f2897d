// Stand-in for the Smaato SDK: com.smaato.sdk.banner.framework.BannerModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.framework;

public class BannerModuleInterface {
    public BannerModuleInterface(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R e(com.smaato.sdk.banner.framework.BannerModuleInterface a0, com.smaato.sdk.core.ad.AdFormat a1) { return null; }
    public static <R> R h(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R j(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R n(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
