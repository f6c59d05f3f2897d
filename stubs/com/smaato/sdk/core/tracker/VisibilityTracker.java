// Stand-in for the Smaato SDK: com.smaato.sdk.core.tracker.VisibilityTracker.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public VisibilityTracker(Object... args) {}
    public <R> R destroy() { return null; }
}
