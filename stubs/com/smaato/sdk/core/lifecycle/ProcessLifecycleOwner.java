// Stand-in for the Smaato SDK: com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public ProcessLifecycleOwner(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner a0, android.os.Handler a1) { return null; }
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R onFirstActivityStarted() { return null; }
        public <R> R onLastActivityStopped() { return null; }
    }
}
