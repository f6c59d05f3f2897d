// Stand-in for the Smaato SDK: the class com.smaato.sdk.interstitial.InterstitialAdActivity$a, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity$a {
    public static int d;
    public InterstitialAdActivity$a(Object... args) {}
}
