// Stand-in for the Smaato SDK: the class com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmModuleInterface {
    public RewardedCsmModuleInterface(Object... args) {}
    public static <R> R e(com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
}
