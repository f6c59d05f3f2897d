// Stand-in for the Smaato SDK: com.smaato.sdk.core.log.DiLogLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.log;

public class DiLogLayer {
    public DiLogLayer(Object... args) {}
    public static <R> R getLoggerFrom(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
