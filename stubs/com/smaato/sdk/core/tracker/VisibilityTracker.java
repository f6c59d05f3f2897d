// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.tracker.VisibilityTracker, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public VisibilityTracker(Object... args) {}
    public <R> R destroy() { return null; }
}
