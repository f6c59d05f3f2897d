// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.Task, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core;

public class Task {
    public Task(Object... args) {}
    public <R> R cancel() { return null; }
    public static class Listener {
        public Listener(Object... args) {}
    }
}
