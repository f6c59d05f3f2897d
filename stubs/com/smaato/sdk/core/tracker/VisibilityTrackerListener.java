// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.tracker.VisibilityTrackerListener, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerListener {
    public VisibilityTrackerListener(Object... args) {}
    public <R> R onVisibilityHappen() { return null; }
}
