// Stand-in for the Smaato SDK: the class com.smaato.sdk.iahb.InAppBiddingException, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.iahb;

public class InAppBiddingException {
    public InAppBiddingException(Object... args) {}
}
