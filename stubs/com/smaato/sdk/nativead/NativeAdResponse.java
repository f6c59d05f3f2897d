// Stand-in for the Smaato SDK: the class com.smaato.sdk.nativead.NativeAdResponse, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.nativead;

public class NativeAdResponse {
    public NativeAdResponse(Object... args) {}
}
