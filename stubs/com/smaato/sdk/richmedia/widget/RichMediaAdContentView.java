// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.widget.RichMediaAdContentView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView extends android.widget.FrameLayout {
    public RichMediaAdContentView(Object... args) { super((android.content.Context) null); }
    public static <R> R b(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0, com.smaato.sdk.richmedia.widget.RichMediaWebView a1, com.smaato.sdk.richmedia.mraid.presenter.ResizeParams a2) { return null; }
    public <R> R destroy() { return null; }
    public static <R> R f(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0) { return null; }
    public static <R> R h(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0, com.smaato.sdk.richmedia.widget.ResizeManager a1) { return null; }
    public <R> R showProgressIndicator(boolean a0) { return null; }
}
