// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.widget.element.VastElementException.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException {
    public VastElementException(Object... args) {}
}
