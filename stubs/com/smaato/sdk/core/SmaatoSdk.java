// Stand-in for the Smaato SDK: com.smaato.sdk.core.SmaatoSdk.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public SmaatoSdk(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.ad.AdPresenterNameShaper a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
}
