// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.Threads.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class Threads {
    public Threads(Object... args) {}
    public static <R> R runOnUi(java.lang.Object a0) { return null; }
}
