// Stand-in for the Smaato SDK: com.smaato.sdk.video.ad.InterstitialVideoAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.ad;

/**
 * Constructor arguments are ignored, and each static method returns null without using the
 * presenter or listener it is given, so nothing is attached or called.
 */
public class InterstitialVideoAdPresenter {
    public InterstitialVideoAdPresenter(Object... args) {}
    public static <R> R d(com.smaato.sdk.video.ad.InterstitialVideoAdPresenter a0, com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener a1) { return null; }
    public static <R> R e(com.smaato.sdk.video.ad.InterstitialVideoAdPresenter a0, com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener a1) { return null; }
    public static <R> R f(com.smaato.sdk.video.ad.InterstitialVideoAdPresenter a0, com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener a1) { return null; }
    public static <R> R g(com.smaato.sdk.video.ad.InterstitialVideoAdPresenter a0, com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener a1) { return null; }
    public static <R> R h(com.smaato.sdk.video.ad.InterstitialVideoAdPresenter a0, com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener a1) { return null; }
    public static <R> R i(com.smaato.sdk.video.ad.InterstitialVideoAdPresenter a0, com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener a1) { return null; }
    public static <R> R j(com.smaato.sdk.video.ad.InterstitialVideoAdPresenter a0, com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener a1) { return null; }
}
