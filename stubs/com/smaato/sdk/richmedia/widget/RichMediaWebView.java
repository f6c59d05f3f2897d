// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.widget.RichMediaWebView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public boolean clicked;
    public RichMediaWebView(Object... args) {}
    public <R> R destroy() { return null; }
    public static class Callback {
        public Callback(Object... args) {}
        public <R> R handleMraidUrl(java.lang.String a0, boolean a1) { return null; }
        public <R> R onAdViolation(java.lang.String a0, java.lang.String a1) { return null; }
        public <R> R onError() { return null; }
    }
}
