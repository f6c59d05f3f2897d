// Stand-in for the Smaato SDK: com.smaato.sdk.core.BuildConfig.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core;

public class BuildConfig {
    public static java.lang.Object SOMA_API_URL;
    public static java.lang.Object SOMA_API_URL_INDIA;
    public BuildConfig(Object... args) {}
}
