// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.BuildConfig, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core;

public class BuildConfig {
    public static java.lang.Object SOMA_API_URL;
    public static java.lang.Object SOMA_API_URL_INDIA;
    public BuildConfig(Object... args) {}
}
