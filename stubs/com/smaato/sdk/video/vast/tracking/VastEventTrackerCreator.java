// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTrackerCreator {
    public VastEventTrackerCreator(Object... args) {}
    public static <R> R a(com.smaato.sdk.video.vast.model.Tracking a0, java.util.LinkedList a1) { return null; }
}
