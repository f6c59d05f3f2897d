// Stand-in for the Smaato SDK: com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.openmeasurement;

public class OMVideoViewabilityTracker {
    public OMVideoViewabilityTracker(Object... args) {}
}
