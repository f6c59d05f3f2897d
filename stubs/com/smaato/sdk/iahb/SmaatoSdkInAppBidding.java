// Stand-in for the Smaato SDK: com.smaato.sdk.iahb.SmaatoSdkInAppBidding.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.iahb;

public class SmaatoSdkInAppBidding {
    public SmaatoSdkInAppBidding(Object... args) {}
    public static <R> R a(java.util.concurrent.atomic.AtomicReference a0, java.lang.String a1) { return null; }
    public static <R> R b(java.util.concurrent.atomic.AtomicReference a0, com.smaato.sdk.iahb.InAppBiddingException a1) { return null; }
}
