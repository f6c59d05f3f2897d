// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.NetworkClient.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network;

public class NetworkClient {
    public NetworkClient(Object... args) {}
    public static class Error {
        public static com.smaato.sdk.core.network.NetworkClient.Error CANCELLED;
        public static com.smaato.sdk.core.network.NetworkClient.Error GENERIC;
        public static com.smaato.sdk.core.network.NetworkClient.Error IO_ERROR;
        public static com.smaato.sdk.core.network.NetworkClient.Error IO_TOO_MANY_REDIRECTS;
        public static com.smaato.sdk.core.network.NetworkClient.Error NO_NETWORK_CONNECTION;
        public static com.smaato.sdk.core.network.NetworkClient.Error TIMEOUT;
        public Error(Object... args) {}
    }
}
