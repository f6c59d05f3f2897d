// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.widget.VastSurfaceHolder.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget;

public class VastSurfaceHolder {
    public VastSurfaceHolder(Object... args) {}
    public static class OnSurfaceAvailableListener {
        public OnSurfaceAvailableListener(Object... args) {}
        public <R> R onSurfaceAvailable(android.view.Surface a0, int a1, int a2) { return null; }
    }
}
