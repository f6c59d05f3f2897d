// Stand-in for the Smaato SDK: com.smaato.sdk.nativead.viewmodel.NativeAdViewModel.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public NativeAdViewModel(Object... args) {}
    public static <R> R a(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel a0, java.lang.Throwable a1) { return null; }
    public static <R> R c(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel a0, com.smaato.sdk.nativead.NativeAdResponse a1) { return null; }
}
