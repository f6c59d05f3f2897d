// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.player.VideoPlayerView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerView {
    public VideoPlayerView(Object... args) {}
    public static boolean d(android.view.GestureDetector a0, android.view.View a1, android.view.MotionEvent a2) { return false; }
    public static void g(VideoPlayerView a0, android.view.View a1) {}
    public static <R> R e(android.view.Surface a0, com.smaato.sdk.video.vast.player.c_2 a1) { return null; }
}
