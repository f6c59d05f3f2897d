// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.InterstitialAdActivity$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity$a {
    public static int d;
    public InterstitialAdActivity$a(Object... args) {}
}
