// Stand-in for the Smaato SDK: the class com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
    public SMARewardedNetworkEvent(Object... args) {}
    public <R> R showAd() { return null; }
}
