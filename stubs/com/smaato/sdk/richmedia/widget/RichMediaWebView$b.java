// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.widget.RichMediaWebView$b, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$b {
    public com.smaato.sdk.richmedia.widget.RichMediaWebView this$0;
    public RichMediaWebView$b(Object... args) {}
}
