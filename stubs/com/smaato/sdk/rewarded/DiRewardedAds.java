// Stand-in for the Smaato SDK: com.smaato.sdk.rewarded.DiRewardedAds.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.rewarded;

public class DiRewardedAds {
    public DiRewardedAds(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
