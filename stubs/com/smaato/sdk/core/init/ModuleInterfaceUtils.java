// Stand-in for the Smaato SDK: com.smaato.sdk.core.init.ModuleInterfaceUtils.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.init;

public class ModuleInterfaceUtils {
    public ModuleInterfaceUtils(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.framework.ModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
}
