// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.widget.RichMediaWebView$c.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$c {
    public static int b;
    public RichMediaWebView$c(Object... args) {}
}
