// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.resourceloader;

public class NetworkResourceStreamPreparationStrategy {
    public NetworkResourceStreamPreparationStrategy(Object... args) {}
    public <R> R prepare(java.net.HttpURLConnection a0) { return null; }
}
