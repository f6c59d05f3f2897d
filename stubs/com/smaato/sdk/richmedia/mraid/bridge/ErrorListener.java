// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.mraid.bridge.ErrorListener, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.bridge;

public class ErrorListener {
    public ErrorListener(Object... args) {}
}
