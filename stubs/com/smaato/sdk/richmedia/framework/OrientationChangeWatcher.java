// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.framework.OrientationChangeWatcher.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.framework;

public class OrientationChangeWatcher {
    public OrientationChangeWatcher(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R onOrientationChange() { return null; }
    }
}
