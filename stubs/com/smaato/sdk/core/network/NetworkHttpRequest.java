// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.NetworkHttpRequest, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network;

public class NetworkHttpRequest extends com.smaato.sdk.core.network.NetworkRequest {
    public NetworkHttpRequest(Object... args) {}
}
