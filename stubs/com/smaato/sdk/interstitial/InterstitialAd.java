// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.InterstitialAd.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
    public InterstitialAd(Object... args) {}
}
