// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmModuleInterface {
    public InterstitialCsmModuleInterface(Object... args) {}
    public static <R> R h(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R i(com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
}
