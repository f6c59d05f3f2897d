// Stand-in for the Smaato SDK: com.smaato.sdk.banner.csm.BannerCsmModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.csm;

public class BannerCsmModuleInterface implements com.smaato.sdk.core.framework.AdPresenterModuleInterface {
    public BannerCsmModuleInterface(Object... args) {}
    public static <R> R e(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.ad.AdPresenterNameShaper a1, com.smaato.sdk.core.di.DiRegistry a2) { return null; }
    public static <R> R i(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <R> R j(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <R> R k(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
}
