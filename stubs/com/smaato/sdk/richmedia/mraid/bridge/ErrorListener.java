// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.bridge.ErrorListener.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.bridge;

public class ErrorListener {
    public ErrorListener(Object... args) {}
}
