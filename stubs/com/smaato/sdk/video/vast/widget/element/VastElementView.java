// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.widget.element.VastElementView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public VastElementView(Object... args) {}
    public static <R> R e(com.smaato.sdk.video.vast.widget.element.VastElementView a0, com.smaato.sdk.video.vast.widget.element.VastElementPresenter a1) { return null; }
}
