// Stand-in for the Smaato SDK: com.smaato.sdk.iahb.InAppBiddingException.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.iahb;

public class InAppBiddingException {
    public InAppBiddingException(Object... args) {}
}
