// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.widget.RichMediaAdContentView, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
    public RichMediaAdContentView(Object... args) {}
    public static <R> R f(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0) { return null; }
    public <R> R showProgressIndicator(boolean a0) { return null; }
}
