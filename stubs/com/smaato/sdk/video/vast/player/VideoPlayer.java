// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.player.VideoPlayer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.player;

public class VideoPlayer {
    public VideoPlayer(Object... args) {}
    public <R> R getCurrentVolume() { return null; }
    public <R> R getDuration() { return null; }
}
