// Stand-in for the Smaato SDK: com.smaato.sdk.banner.widget.BannerView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public BannerView(Object... args) {}
    public static <R> R a(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerView.EventListener a1) { return null; }
    public static <R> R e(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerView.EventListener a1) { return null; }
    public static <R> R h(com.smaato.sdk.banner.ad.AutoReloadInterval a0, com.smaato.sdk.banner.widget.BannerViewLoader a1) { return null; }
    public static <R> R i(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerView.EventListener a1) { return null; }
    public <R> R onAdClicked() { return null; }
    public <R> R onAdImpression() { return null; }
    public <R> R onAdLoaded() { return null; }
    public <R> R onTTLExpired() { return null; }
    public static class EventListener {
        public EventListener(Object... args) {}
    }
}
