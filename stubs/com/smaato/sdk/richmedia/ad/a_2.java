// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.a_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class a_2 {
    public a_2(Object... args) {}
    public static <R> R a(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker a1) { return null; }
    public static <R> R c(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.core.ad.BannerAdPresenter.Listener a1) { return null; }
    public static <R> R g(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.core.ad.BannerAdPresenter.Listener a1) { return null; }
    public static <R> R h(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.core.ad.BannerAdPresenter.Listener a1) { return null; }
    public static class c_2 {
        public com.smaato.sdk.richmedia.ad.a_2 this$0;
        public c_2(Object... args) {}
    }
}
