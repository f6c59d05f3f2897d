// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.log.DiLogLayer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.log;

public class DiLogLayer {
    public DiLogLayer(Object... args) {}
    public static <R> R getLoggerFrom(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
