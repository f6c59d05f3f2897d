// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.execution.HttpTask.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class HttpTask {
    public HttpTask(Object... args) {}
    public static <R> R e(com.smaato.sdk.core.network.execution.NetworkActions a0, com.smaato.sdk.core.network.NetworkRequest a1, com.smaato.sdk.core.framework.SomaApiContext a2, com.smaato.sdk.core.log.Logger a3, com.smaato.sdk.core.network.execution.ErrorMapper a4, com.smaato.sdk.core.Task.Listener a5, com.smaato.sdk.core.network.execution.NetworkTask a6) { return null; }
}
