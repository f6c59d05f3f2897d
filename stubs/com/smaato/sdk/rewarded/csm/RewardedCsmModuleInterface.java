// Stand-in for the Smaato SDK: com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmModuleInterface {
    public RewardedCsmModuleInterface(Object... args) {}
    public static <R> R d(com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface a0, com.smaato.sdk.core.ad.AdPresenterNameShaper a1, com.smaato.sdk.core.di.DiRegistry a2) { return null; }
    public static <R> R e(com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <R> R f(com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
}
