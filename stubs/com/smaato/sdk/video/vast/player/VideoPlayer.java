// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.player.VideoPlayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.player;

public class VideoPlayer {
    public VideoPlayer(Object... args) {}
    public float getCurrentVolume() { return 0f; }
    public <R> R getDuration() { return null; }
    public void setVolume(float a0) {}
}
