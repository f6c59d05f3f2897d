// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.exception.NetworkNotAvailableException.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.exception;

public class NetworkNotAvailableException extends java.lang.RuntimeException {
    public NetworkNotAvailableException(Object... args) {}
}
