// Stand-in for the Smaato SDK: com.smaato.sdk.core.di.DiRegistry.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.di;

public class DiRegistry {
    public DiRegistry(Object... args) {}
    public <R> R registerFactory(java.lang.Class a0, java.lang.Object a1) { return null; }
    public <R> R registerFactory(java.lang.String a0, java.lang.Class a1, java.lang.Object a2) { return null; }
    public <R> R registerSingletonFactory(java.lang.Class a0, java.lang.Object a1) { return null; }
}
