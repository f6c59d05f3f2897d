// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.tracking.VastEventTracker.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTracker {
    public VastEventTracker(Object... args) {}
    public static <R> R a(com.smaato.sdk.video.vast.tracking.VastEventTracker a0, com.smaato.sdk.video.vast.tracking.macro.PlayerState a1, java.util.List a2) { return null; }
}
