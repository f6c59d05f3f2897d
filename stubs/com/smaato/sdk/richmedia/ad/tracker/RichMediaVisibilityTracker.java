// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad.tracker;

public class RichMediaVisibilityTracker {
    public RichMediaVisibilityTracker(Object... args) {}
    public <R> R requestStartTracking() { return null; }
}
