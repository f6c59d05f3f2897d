// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.util.OrientationManager, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.util;

public class OrientationManager {
    public OrientationManager(Object... args) {}
    public void restoreOriginalOrientation(android.content.Context a0) {}
}
