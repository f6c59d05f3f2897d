// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.exception.TaskCancelledException, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.exception;

public class TaskCancelledException extends java.lang.RuntimeException {
    public TaskCancelledException(Object... args) {}
}
