// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.tracking.macro.PlayerState.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
    public PlayerState(Object... args) {}
}
