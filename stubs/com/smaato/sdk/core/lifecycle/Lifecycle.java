// Stand-in for the Smaato SDK: com.smaato.sdk.core.lifecycle.Lifecycle.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    public Lifecycle(Object... args) {}
    public static class Observer {
        public Observer(Object... args) {}
    }
}
