// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.exception.NetworkNotAvailableException, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.exception;

public class NetworkNotAvailableException extends java.lang.RuntimeException {
    public NetworkNotAvailableException(Object... args) {}
}
