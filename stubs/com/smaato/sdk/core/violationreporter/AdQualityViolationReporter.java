// Stand-in for the Smaato SDK: com.smaato.sdk.core.violationreporter.AdQualityViolationReporter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.violationreporter;

public class AdQualityViolationReporter {
    public AdQualityViolationReporter(Object... args) {}
    public void handleAdQualityViolationIfRequired(java.lang.Object a0, java.lang.Object a1, java.lang.Exception a2) {}
}
