// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.model.VastEvent, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class VastEvent {
    public VastEvent(Object... args) {}
}
