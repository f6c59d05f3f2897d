// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.memory.DiLeakProtection.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util.memory;

public class DiLeakProtection {
    public DiLeakProtection(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
