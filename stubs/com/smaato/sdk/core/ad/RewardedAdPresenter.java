// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.RewardedAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class RewardedAdPresenter {
    public RewardedAdPresenter(Object... args) {}
    public <R> R onCloseClicked() { return null; }
    public static class Listener {
        public Listener(Object... args) {}
    }
    public static class OnCloseEnabledListener {
        public OnCloseEnabledListener(Object... args) {}
    }
}
