// Stand-in for the Smaato SDK: com.smaato.sdk.video.ad.RewardedVideoAdPresenterBuilder.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.ad;

public class RewardedVideoAdPresenterBuilder {
    public RewardedVideoAdPresenterBuilder(Object... args) {}
    public static <R> R c(com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker a0, com.smaato.sdk.video.ad.b_2.a_2 a1) { return null; }
}
