// Stand-in for the Smaato SDK: com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
    public SMARewardedNetworkEvent(Object... args) {}
    public <R> R showAd() { return null; }
}
