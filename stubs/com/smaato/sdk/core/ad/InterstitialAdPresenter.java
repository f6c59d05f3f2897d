// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.InterstitialAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter {
    public InterstitialAdPresenter(Object... args) {}
    public <R> R onCloseClicked() { return null; }
    public <R> R onError() { return null; }
    public static interface Listener extends com.smaato.sdk.core.ad.AdPresenter.Listener {
        public default <R> R onAdUnload(java.lang.Object a0) { return null; }
        public default <R> R onClose(java.lang.Object a0) { return null; }
        public default <R> R onOpen(com.smaato.sdk.image.ad.c_2 a0) { return null; }
    }
}
