// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.execution.TaskStepResult, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class TaskStepResult<T1> {
    public TaskStepResult(Object... args) {}
    public static <R> R error(java.io.IOException a0) { return null; }
    public static <R> R success(tormelia.BodyEncodingPair a0) { return null; }
}
