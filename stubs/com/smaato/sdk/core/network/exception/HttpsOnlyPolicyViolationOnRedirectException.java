// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.exception;

public class HttpsOnlyPolicyViolationOnRedirectException extends java.lang.RuntimeException {
    public HttpsOnlyPolicyViolationOnRedirectException(Object... args) {}
}
