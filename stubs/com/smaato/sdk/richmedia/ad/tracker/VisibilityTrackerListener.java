// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad.tracker;

public interface VisibilityTrackerListener {
    public default void onVisibilityHappen() {}
}
