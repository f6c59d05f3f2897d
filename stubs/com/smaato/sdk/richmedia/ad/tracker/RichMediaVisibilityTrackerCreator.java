// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad.tracker;

public class RichMediaVisibilityTrackerCreator {
    public RichMediaVisibilityTrackerCreator(Object... args) {}
}
