// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.widget.element.VastElementPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public VastElementPresenter(Object... args) {}
}
