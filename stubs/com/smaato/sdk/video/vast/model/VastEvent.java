// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.VastEvent.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class VastEvent {
    public VastEvent(Object... args) {}
}
