// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationException, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.exception;

public class HttpsOnlyPolicyViolationException extends java.lang.RuntimeException {
    public HttpsOnlyPolicyViolationException(Object... args) {}
}
