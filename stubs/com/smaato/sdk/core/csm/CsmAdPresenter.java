// Stand-in for the Smaato SDK: com.smaato.sdk.core.csm.CsmAdPresenter.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.csm;

public class CsmAdPresenter {
    public CsmAdPresenter(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R onAdFailedToLoad(java.lang.Object a0) { return null; }
        public <R> R onAdLoaded(java.lang.Object a0) { return null; }
    }
}
