// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.EventListener.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class EventListener {
    public EventListener(Object... args) {}
    public <R> R onAdClosed(com.smaato.sdk.interstitial.InterstitialAd a0) { return null; }
    public <R> R onAdOpened(com.smaato.sdk.interstitial.InterstitialAd a0) { return null; }
    public <R> R onAdTTLExpired(com.smaato.sdk.interstitial.InterstitialAd a0) { return null; }
}
