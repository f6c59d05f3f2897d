// Stand-in for the Smaato SDK: com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl$a {
    public com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl this$0;
    public RewardedCsmAdPresenterImpl$a(Object... args) {}
}
