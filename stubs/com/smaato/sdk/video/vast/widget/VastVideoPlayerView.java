// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.widget.VastVideoPlayerView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget;

public class VastVideoPlayerView {
    public VastVideoPlayerView(Object... args) {}
    public <R> R showProgressIndicator(boolean a0) { return null; }
}
