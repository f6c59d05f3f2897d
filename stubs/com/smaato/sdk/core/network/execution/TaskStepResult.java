// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.execution.TaskStepResult.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class TaskStepResult<T1> {
    public TaskStepResult(Object... args) {}
    public static <R> R error(java.io.IOException a0) { return null; }
    public static <R> R success(java.lang.Object a0) { return null; }
}
