// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTrackerCreator {
    public VastEventTrackerCreator(Object... args) {}
    public static <R> R a(com.smaato.sdk.video.vast.model.Tracking a0, java.util.LinkedList a1) { return null; }
}
