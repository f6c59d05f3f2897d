// Stand-in for the Smaato SDK: com.smaato.sdk.banner.widget.BannerViewLoader.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.widget;

public class BannerViewLoader {
    public BannerViewLoader(Object... args) {}
    public static <R> R a(com.smaato.sdk.banner.widget.BannerViewLoader a0) { return null; }
    public static <R> R e(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.util.Pair a1) { return null; }
    public static <R> R g(com.smaato.sdk.banner.widget.BannerViewLoader a0) { return null; }
    public static <R> R j(com.smaato.sdk.banner.widget.BannerViewLoader a0) { return null; }
    public static <R> R n(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.ad.AdPresenter a1) { return null; }
    public static <R> R q(com.smaato.sdk.banner.widget.BannerError a0, com.smaato.sdk.banner.widget.BannerView a1) { return null; }
    public static <R> R z(com.smaato.sdk.core.ad.BannerAdPresenter a0, com.smaato.sdk.banner.widget.BannerView a1) { return null; }
}
