// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.AdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    public AdPresenter(Object... args) {}
    public <R> R release() { return null; }
    public static interface Listener {
        public default <R> R onAdClicked(java.lang.Object a0) { return null; }
        public default void onAdError(java.lang.Object a0) {}
        public default void onAdError(java.lang.Object a0, java.lang.Object a1) {}
        public default <R> R onAdImpressed(com.smaato.sdk.image.ad.a_2 a0) { return null; }
        public default <R> R onTTLExpired(java.lang.Object a0) { return null; }
    }
}
