// Stand-in for the Smaato SDK: com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl {
    public RewardedCsmAdPresenterImpl(Object... args) {}
    public static <R> R d(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0, com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter.Listener a1) { return null; }
    public static <R> R g(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0, com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter.Listener a1) { return null; }
}
