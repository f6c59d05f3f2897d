// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    public com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties mraidJsProperties;
    public com.smaato.sdk.richmedia.util.OrientationManager orientationManager;
    public MraidPresenterImpl(Object... args) {}
    public static <R> R h(com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl a0, com.smaato.sdk.core.util.Whatever a1) { return null; }
    public static <R> R j(com.smaato.sdk.core.util.Whatever a0, java.lang.Object a1) { return null; }
}
