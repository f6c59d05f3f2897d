// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.notifier.Timer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util.notifier;

public class Timer {
    public Timer(Object... args) {}
    public static interface Listener {
        public default void onTimePassed() {}
    }
}
