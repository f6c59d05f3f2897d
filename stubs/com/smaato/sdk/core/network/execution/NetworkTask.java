// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.execution.NetworkTask.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class NetworkTask<T1> {
    public NetworkTask(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.Task.Listener a0, com.smaato.sdk.core.Task a1, com.smaato.sdk.core.network.execution.ErrorMapper a2, com.smaato.sdk.core.log.Logger a3, com.smaato.sdk.core.network.execution.TaskStepResult a4) { return null; }
    public static <R> R createRunnable(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4, java.lang.Object a5) { return null; }
    public static <R> R d(java.util.concurrent.Future a0) { return null; }
    public static <R> R standardResultHandler(com.smaato.sdk.core.log.Logger a0, com.smaato.sdk.core.network.execution.ErrorMapper a1, com.smaato.sdk.core.network.execution.NetworkTask a2, com.smaato.sdk.core.Task.Listener a3) { return null; }
}
