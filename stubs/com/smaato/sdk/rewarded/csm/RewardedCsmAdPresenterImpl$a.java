// Stand-in for the Smaato SDK: the class com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl$a {
    public com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl this$0;
    public RewardedCsmAdPresenterImpl$a(Object... args) {}
}
