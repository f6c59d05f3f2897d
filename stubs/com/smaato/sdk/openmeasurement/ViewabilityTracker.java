// Stand-in for the Smaato SDK: com.smaato.sdk.openmeasurement.ViewabilityTracker.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.openmeasurement;

public class ViewabilityTracker {
    public ViewabilityTracker(Object... args) {}
    public <R> R stopTracking() { return null; }
    public <R> R trackLoaded() { return null; }
}
