// Stand-in for the Smaato SDK: the class com.smaato.sdk.interstitial.DiInterstitial, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.interstitial;

public class DiInterstitial {
    public DiInterstitial(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
