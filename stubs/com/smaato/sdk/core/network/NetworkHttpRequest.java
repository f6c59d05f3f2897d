// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.NetworkHttpRequest.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network;

public class NetworkHttpRequest extends com.smaato.sdk.core.network.NetworkRequest {
    public NetworkHttpRequest(Object... args) {}
}
