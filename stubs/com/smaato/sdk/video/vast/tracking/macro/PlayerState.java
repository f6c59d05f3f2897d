// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.tracking.macro.PlayerState, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
    public PlayerState(Object... args) {}
}
