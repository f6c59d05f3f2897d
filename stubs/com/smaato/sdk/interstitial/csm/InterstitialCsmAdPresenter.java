// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenter {
    public InterstitialCsmAdPresenter(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R onAdClosed(com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl a0) { return null; }
        public <R> R onAdOpened(java.lang.Object a0) { return null; }
        public <R> R onTTLExpired(java.lang.Object a0) { return null; }
    }
}
