// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public VastElementPresenterImpl(Object... args) {}
    public <R> R onError(com.smaato.sdk.video.vast.widget.element.VastElementException a0) { return null; }
}
