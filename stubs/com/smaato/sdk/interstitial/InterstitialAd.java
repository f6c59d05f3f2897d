// Stand-in for the Smaato SDK: the class com.smaato.sdk.interstitial.InterstitialAd, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
    public InterstitialAd(Object... args) {}
}
