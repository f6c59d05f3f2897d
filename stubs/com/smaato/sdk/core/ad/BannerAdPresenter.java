// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.BannerAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class BannerAdPresenter {
    public BannerAdPresenter(Object... args) {}
    public static interface Listener extends com.smaato.sdk.core.ad.AdPresenter.Listener {
        public default <R> R onAdExpanded(java.lang.Object a0) { return null; }
        public default <R> R onAdUnload(java.lang.Object a0) { return null; }
    }
}
