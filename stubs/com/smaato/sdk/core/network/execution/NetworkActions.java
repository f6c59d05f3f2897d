// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.execution.NetworkActions.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class NetworkActions {
    public NetworkActions(Object... args) {}
    public static <R> R d(java.util.concurrent.atomic.AtomicReference a0, java.lang.Exception a1) { return null; }
    public static <R> R e(java.util.concurrent.atomic.AtomicReference a0, java.lang.Exception a1) { return null; }
    public static <R> R f(com.smaato.sdk.core.network.execution.NetworkActions a0, java.util.concurrent.atomic.AtomicReference a1, java.lang.String a2) { return null; }
    public static <R> R h(com.smaato.sdk.core.network.execution.NetworkActions a0, com.smaato.sdk.core.framework.SomaApiContext a1, java.lang.String a2) { return null; }
    public static <R> R i(java.net.HttpURLConnection a0, byte[] a1) { return null; }
}
