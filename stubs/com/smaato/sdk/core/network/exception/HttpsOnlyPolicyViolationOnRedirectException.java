// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.exception;

public class HttpsOnlyPolicyViolationOnRedirectException extends java.lang.RuntimeException {
    public HttpsOnlyPolicyViolationOnRedirectException(Object... args) {}
}
