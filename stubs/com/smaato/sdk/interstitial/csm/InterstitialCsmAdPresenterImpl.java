// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl {
    public InterstitialCsmAdPresenterImpl(Object... args) {}
    public static <R> R c(com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl a0, com.smaato.sdk.core.csm.CsmAdPresenter.Listener a1) { return null; }
}
