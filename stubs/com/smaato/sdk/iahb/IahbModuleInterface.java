// Stand-in for the Smaato SDK: com.smaato.sdk.iahb.IahbModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.iahb;

public class IahbModuleInterface {
    public IahbModuleInterface(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
