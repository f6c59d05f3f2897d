// Stand-in for the Smaato SDK: com.smaato.sdk.core.Task.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core;

public class Task {
    public Task(Object... args) {}
    public <R> R cancel() { return null; }
    public static class Listener {
        public Listener(Object... args) {}
    }
}
