// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.Objects.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class Objects {
    public Objects(Object... args) {}
    public static <R> R onNotNull(java.lang.Object a0, java.lang.Object a1) { return null; }
    public static <R> R requireNonNull(R a0) { return a0; }
    public static <R> R requireNonNull(R a0, java.lang.String a1) { return a0; }
}
