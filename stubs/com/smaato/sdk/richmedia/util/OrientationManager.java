// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.util.OrientationManager.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.util;

public class OrientationManager {
    public OrientationManager(Object... args) {}
    public void restoreOriginalOrientation(android.content.Context a0) {}
}
