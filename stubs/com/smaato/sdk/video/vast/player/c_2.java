// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.player.c_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.player;

public class c_2 {
    public com.smaato.sdk.video.vast.player.VideoPlayer a;
    public java.lang.Object g;
    public java.util.List h;
    public c_2(Object... args) {}
    public <R> R a() { return null; }
    public static class b_2 {
        public b_2(Object... args) {}
        public <R> R e(java.lang.Object a0, float a1) { return null; }
        public <R> R onVideoPaused() { return null; }
    }
}
