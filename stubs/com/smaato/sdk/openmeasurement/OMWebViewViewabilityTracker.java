// Stand-in for the Smaato SDK: the class com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.openmeasurement;

public class OMWebViewViewabilityTracker {
    public OMWebViewViewabilityTracker(Object... args) {}
}
