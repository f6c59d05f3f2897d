// Stand-in for the Smaato SDK: com.smaato.sdk.nativead.NativeAdResponse.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.nativead;

public class NativeAdResponse {
    public NativeAdResponse(Object... args) {}
}
