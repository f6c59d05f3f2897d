// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.exception.TaskCancelledException.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.exception;

public class TaskCancelledException extends java.lang.RuntimeException {
    public TaskCancelledException(Object... args) {}
}
