// Stand-in for the Smaato SDK: com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenter {
    public RewardedCsmAdPresenter(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R onAdStarted(java.lang.Object a0) { return null; }
        public <R> R onTTLExpired(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0) { return null; }
    }
}
