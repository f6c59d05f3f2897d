// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.execution.HttpsOnlyPolicy.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class HttpsOnlyPolicy {
    public HttpsOnlyPolicy(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.network.execution.HttpsOnlyPolicy a0, java.lang.String a1, android.security.NetworkSecurityPolicy a2) { return null; }
}
