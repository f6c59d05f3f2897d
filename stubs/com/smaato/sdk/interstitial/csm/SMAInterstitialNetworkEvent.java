// Stand-in for the Smaato SDK: the class com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.interstitial.csm;

public class SMAInterstitialNetworkEvent {
    public SMAInterstitialNetworkEvent(Object... args) {}
    public <R> R onDestroy() { return null; }
    public <R> R showAd() { return null; }
}
