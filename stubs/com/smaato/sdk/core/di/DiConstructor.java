// Stand-in for the Smaato SDK: com.smaato.sdk.core.di.DiConstructor.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.di;

public class DiConstructor {
    public DiConstructor(Object... args) {}
    public <R> R get(java.lang.Class a0) { return null; }
}
