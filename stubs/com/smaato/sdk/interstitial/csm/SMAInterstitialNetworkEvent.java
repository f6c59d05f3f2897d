// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial.csm;

public class SMAInterstitialNetworkEvent {
    public SMAInterstitialNetworkEvent(Object... args) {}
    public <R> R onDestroy() { return null; }
    public <R> R showAd() { return null; }
}
