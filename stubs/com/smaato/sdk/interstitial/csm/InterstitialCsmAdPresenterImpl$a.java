// Stand-in for the Smaato SDK: com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl$a {
    public com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl this$0;
    public InterstitialCsmAdPresenterImpl$a(Object... args) {}
}
