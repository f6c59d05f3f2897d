// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad.tracker;

public interface VisibilityTrackerListener {
    public default void onVisibilityHappen() {}
}
