// Stand-in for the Smaato SDK: com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.resourceloader;

public class NetworkResourceStreamPreparationStrategy {
    public NetworkResourceStreamPreparationStrategy(Object... args) {}
    public <R> R prepare(java.net.HttpURLConnection a0) { return null; }
}
