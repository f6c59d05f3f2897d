// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.fi.BiConsumer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util.fi;

public class BiConsumer {
    public BiConsumer(Object... args) {}
    public <R> R accept(java.lang.String a0, java.lang.Object a1) { return null; }
}
