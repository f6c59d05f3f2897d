// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.widget.ResizeManager.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {
    public com.smaato.sdk.richmedia.widget.ClosableView d;
    public ResizeManager(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R onResized(java.lang.Object a0) { return null; }
    }
}
