// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.framework.OrientationChangeWatcher, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.framework;

public class OrientationChangeWatcher {
    public OrientationChangeWatcher(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R onOrientationChange() { return null; }
    }
}
