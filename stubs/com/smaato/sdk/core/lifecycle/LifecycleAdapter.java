// Stand-in for the Smaato SDK: com.smaato.sdk.core.lifecycle.LifecycleAdapter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter {
    public LifecycleAdapter(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.lifecycle.LifecycleAdapter a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { return null; }
    public static <R> R c(com.smaato.sdk.core.lifecycle.LifecycleAdapter a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { return null; }
    public static <R> R e(com.smaato.sdk.core.lifecycle.LifecycleAdapter a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { return null; }
}
