// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.DiInterstitial.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class DiInterstitial {
    public DiInterstitial(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
