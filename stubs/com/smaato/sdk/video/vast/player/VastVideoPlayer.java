// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.player.VastVideoPlayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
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
