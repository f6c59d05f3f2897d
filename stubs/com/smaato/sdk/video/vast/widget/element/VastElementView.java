// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.widget.element.VastElementView, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public VastElementView(Object... args) {}
    public static <R> R e(com.smaato.sdk.video.vast.widget.element.VastElementView a0, com.smaato.sdk.video.vast.widget.element.VastElementPresenter a1) { return null; }
}
