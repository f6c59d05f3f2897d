// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.NetworkRequest.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network;

public class NetworkRequest {
    public NetworkRequest(Object... args) {}
}
