// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.widget.VastSurfaceHolder, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget;

public class VastSurfaceHolder {
    public VastSurfaceHolder(Object... args) {}
    public static class OnSurfaceAvailableListener {
        public OnSurfaceAvailableListener(Object... args) {}
        public <R> R onSurfaceAvailable(android.view.Surface a0, int a1, int a2) { return null; }
    }
}
