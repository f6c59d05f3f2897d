// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.util.memory.DiLeakProtection, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.util.memory;

public class DiLeakProtection {
    public DiLeakProtection(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
