// Stand-in for the Smaato SDK: the class com.smaato.sdk.interstitial.InterstitialAdActivity, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity {
    public InterstitialAdActivity(Object... args) {}
    public static <R> R a(com.smaato.sdk.interstitial.InterstitialAdActivity a0, activity.InterstitialAdActivityListener a1) { return null; }
    public static <R> R d(com.smaato.sdk.interstitial.InterstitialAdActivity a0, com.smaato.sdk.core.ad.InterstitialAdPresenter a1) { return null; }
}
