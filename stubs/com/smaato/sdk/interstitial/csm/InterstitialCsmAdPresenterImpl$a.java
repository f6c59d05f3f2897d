// Stand-in for the Smaato SDK: the class com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl$a {
    public com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl this$0;
    public InterstitialCsmAdPresenterImpl$a(Object... args) {}
}
