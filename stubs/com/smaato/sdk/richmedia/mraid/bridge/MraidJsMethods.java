// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsMethods {
    public MraidJsMethods(Object... args) {}
    public static <R> R l(com.smaato.sdk.core.util.fi.BiConsumer a0) { return null; }
}
