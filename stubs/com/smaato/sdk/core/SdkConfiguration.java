// Stand-in for the Smaato SDK: com.smaato.sdk.core.SdkConfiguration.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core;

public class SdkConfiguration {
    public SdkConfiguration(Object... args) {}
}
