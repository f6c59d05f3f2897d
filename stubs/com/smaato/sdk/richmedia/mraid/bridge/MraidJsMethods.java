// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsMethods {
    public MraidJsMethods(Object... args) {}
    public static <R> R l(com.smaato.sdk.core.util.fi.BiConsumer a0) { return null; }
}
