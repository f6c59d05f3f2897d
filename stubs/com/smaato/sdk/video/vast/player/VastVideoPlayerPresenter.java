// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter {
    public VastVideoPlayerPresenter(Object... args) {}
    public static <R> R f(com.smaato.sdk.core.deeplink.UrlLauncher a0, com.smaato.sdk.video.vast.widget.VastVideoPlayerView a1) { return null; }
}
