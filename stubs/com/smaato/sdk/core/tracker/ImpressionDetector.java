// Stand-in for the Smaato SDK: com.smaato.sdk.core.tracker.ImpressionDetector.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {
    public ImpressionDetector(Object... args) {}
    public static class Callback {
        public Callback(Object... args) {}
        public <R> R onImpressionStateDetected() { return null; }
    }
}
