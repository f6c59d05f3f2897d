// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.execution.NetworkLayerException.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class NetworkLayerException {
    public NetworkLayerException(Object... args) {}
}
