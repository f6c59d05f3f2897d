// Stand-in for the Smaato SDK: com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.violationreporter;

public class DiAdQualityViolationReporterLayer {
    public DiAdQualityViolationReporterLayer(Object... args) {}
    public static <R> R f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R g(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
