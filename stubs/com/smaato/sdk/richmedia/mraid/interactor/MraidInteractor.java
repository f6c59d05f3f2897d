// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public MraidInteractor(Object... args) {}
    public static <R> R H(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { return null; }
    public static class Callback {
        public Callback(Object... args) {}
        public <R> R processHide() { return null; }
        public <R> R processVisibilityParamsCheck() { return null; }
    }
}
