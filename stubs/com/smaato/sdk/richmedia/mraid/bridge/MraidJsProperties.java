// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsProperties {
    public MraidJsProperties(Object... args) {}
    public static <R> R c(com.smaato.sdk.richmedia.mraid.exception.MraidException a0, com.smaato.sdk.richmedia.mraid.bridge.ErrorListener a1) { return null; }
    public static <R> R d(com.smaato.sdk.richmedia.mraid.exception.MraidException a0, com.smaato.sdk.richmedia.mraid.bridge.ErrorListener a1) { return null; }
    public <R> R getExpandProperties() { return null; }
}
