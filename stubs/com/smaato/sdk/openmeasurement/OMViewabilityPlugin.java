// Stand-in for the Smaato SDK: com.smaato.sdk.openmeasurement.OMViewabilityPlugin.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.openmeasurement;

public class OMViewabilityPlugin {
    public OMViewabilityPlugin(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R i(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
