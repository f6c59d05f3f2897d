// Stand-in for the Smaato SDK: com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.init;

public class AdPresenterModuleInterfaceUtils {
    public AdPresenterModuleInterfaceUtils(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.framework.AdPresenterModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
}
