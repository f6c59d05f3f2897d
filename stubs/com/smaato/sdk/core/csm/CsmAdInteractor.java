// Stand-in for the Smaato SDK: com.smaato.sdk.core.csm.CsmAdInteractor.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.csm;

public class CsmAdInteractor extends com.smaato.sdk.core.ad.AdInteractor {
    public CsmAdInteractor(Object... args) {}
    public static class Callback {
        public Callback(Object... args) {}
        public <R> R onImpressionTriggered() { return null; }
    }
}
