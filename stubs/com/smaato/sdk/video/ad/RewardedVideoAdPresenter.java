// Stand-in for the Smaato SDK: com.smaato.sdk.video.ad.RewardedVideoAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.ad;

public class RewardedVideoAdPresenter {
    public RewardedVideoAdPresenter(Object... args) {}
    public static <R> R f(com.smaato.sdk.video.ad.RewardedVideoAdPresenter a0, com.smaato.sdk.core.ad.RewardedAdPresenter.OnCloseEnabledListener a1) { return null; }
    public static <R> R g(com.smaato.sdk.video.ad.RewardedVideoAdPresenter a0, com.smaato.sdk.core.ad.RewardedAdPresenter.OnCloseEnabledListener a1) { return null; }
    public static <R> R i(com.smaato.sdk.video.ad.RewardedVideoAdPresenter a0, com.smaato.sdk.core.ad.RewardedAdPresenter.Listener a1) { return null; }
    public static <R> R j(com.smaato.sdk.video.ad.RewardedVideoAdPresenter a0, com.smaato.sdk.core.ad.RewardedAdPresenter.Listener a1) { return null; }
    public static <R> R k(com.smaato.sdk.video.ad.RewardedVideoAdPresenter a0, com.smaato.sdk.core.ad.RewardedAdPresenter.Listener a1) { return null; }
}
