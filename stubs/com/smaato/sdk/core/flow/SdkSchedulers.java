// Stand-in for the Smaato SDK: com.smaato.sdk.core.flow.SdkSchedulers.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.flow;

public class SdkSchedulers {
    public SdkSchedulers(Object... args) {}
}
