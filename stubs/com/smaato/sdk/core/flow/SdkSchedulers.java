// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.flow.SdkSchedulers, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.flow;

public class SdkSchedulers {
    public SdkSchedulers(Object... args) {}
}
