// Stand-in for the Smaato SDK: com.smaato.sdk.core.appbgdetection.AppBackgroundDetector.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public AppBackgroundDetector(Object... args) {}
}
