// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.widget.RichMediaWebView$c, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$c {
    public static int b;
    public RichMediaWebView$c(Object... args) {}
}
