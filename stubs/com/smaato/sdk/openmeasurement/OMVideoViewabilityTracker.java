// Stand-in for the Smaato SDK: the class com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.openmeasurement;

public class OMVideoViewabilityTracker {
    public OMVideoViewabilityTracker(Object... args) {}
}
