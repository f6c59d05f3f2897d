// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad.tracker;

public class RichMediaVisibilityTracker {
    public RichMediaVisibilityTracker(Object... args) {}
    public <R> R requestStartTracking() { return null; }
}
