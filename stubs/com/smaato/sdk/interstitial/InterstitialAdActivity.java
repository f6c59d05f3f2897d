// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.InterstitialAdActivity.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity {
    public InterstitialAdActivity(Object... args) {}
    public static <R> R a(com.smaato.sdk.interstitial.InterstitialAdActivity a0, activity.InterstitialAdActivityListener a1) { return null; }
    public static <R> R d(com.smaato.sdk.interstitial.InterstitialAdActivity a0, com.smaato.sdk.core.ad.InterstitialAdPresenter a1) { return null; }
}
