// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public MraidInteractor(Object... args) {}
    public static <R> R C(android.graphics.Rect a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R D(com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R E(com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R F(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R H(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { return null; }
    public static <R> R a(com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R b(java.lang.Boolean a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R c(com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R f(com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public <R> R handleUrlOpen(java.lang.String a0) { return null; }
    public static <R> R i(android.graphics.Rect a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R m(android.graphics.Rect a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static <R> R o(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { return null; }
    public static <R> R r(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { return null; }
    public static <R> R z(com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory.State a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { return null; }
    public static class Callback {
        public Callback(Object... args) {}
        public <R> R processHide() { return null; }
        public <R> R processRestoreOriginalOrientation() { return null; }
        public <R> R processVisibilityParamsCheck() { return null; }
    }
}
