// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.widget.RichMediaWebView$b.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$b {
    public com.smaato.sdk.richmedia.widget.RichMediaWebView this$0;
    public RichMediaWebView$b(Object... args) {}
}
