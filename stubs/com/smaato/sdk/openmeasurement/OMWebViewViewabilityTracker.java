// Stand-in for the Smaato SDK: com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.openmeasurement;

public class OMWebViewViewabilityTracker {
    public OMWebViewViewabilityTracker(Object... args) {}
}
