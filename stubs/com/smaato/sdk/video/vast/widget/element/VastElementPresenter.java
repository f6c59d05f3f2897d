// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.widget.element.VastElementPresenter, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public VastElementPresenter(Object... args) {}
}
