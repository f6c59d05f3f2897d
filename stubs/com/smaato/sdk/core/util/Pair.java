// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.Pair.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class Pair {
    public Pair(Object... args) {}
}
