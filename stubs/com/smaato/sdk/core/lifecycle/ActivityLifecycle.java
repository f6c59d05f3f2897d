// Stand-in for the Smaato SDK: com.smaato.sdk.core.lifecycle.ActivityLifecycle.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle {
    public ActivityLifecycle(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.lifecycle.ActivityLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { return null; }
    public static <R> R c(com.smaato.sdk.core.lifecycle.ActivityLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { return null; }
    public static <R> R d(com.smaato.sdk.core.lifecycle.ActivityLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { return null; }
    public static <R> R f(com.smaato.sdk.core.lifecycle.ActivityLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { return null; }
}
