// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.player.VastVideoPlayer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public VastVideoPlayer(Object... args) {}
    public static class EventListener {
        public EventListener(Object... args) {}
        public <R> R onAdClick() { return null; }
        public <R> R onClose() { return null; }
        public <R> R onComplete() { return null; }
        public <R> R onMute() { return null; }
        public <R> R onVideoImpression() { return null; }
    }
}
