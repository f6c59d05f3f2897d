// Stand-in for the Smaato SDK: com.smaato.sdk.core.tracker.VisibilityTrackerListener.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerListener {
    public VisibilityTrackerListener(Object... args) {}
    public <R> R onVisibilityHappen() { return null; }
}
