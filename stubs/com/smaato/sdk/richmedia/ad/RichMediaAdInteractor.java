// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.RichMediaAdInteractor.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdInteractor extends com.smaato.sdk.core.ad.AdInteractor {
    public com.smaato.sdk.core.violationreporter.AdQualityViolationReporter f;
    public RichMediaAdInteractor(Object... args) {}
    public com.smaato.sdk.core.ad.AdObject getAdObject() { return null; }
    public <R> R removeStateListener(java.lang.Object a0) { return null; }
    public static interface Callback {
        public default void onImpressionTriggered() {}
    }
}
