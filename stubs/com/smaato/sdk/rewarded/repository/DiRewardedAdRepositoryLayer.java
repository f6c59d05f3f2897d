// Stand-in for the Smaato SDK: com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.rewarded.repository;

public class DiRewardedAdRepositoryLayer {
    public DiRewardedAdRepositoryLayer(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
