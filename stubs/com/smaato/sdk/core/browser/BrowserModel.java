// Stand-in for the Smaato SDK: com.smaato.sdk.core.browser.BrowserModel.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class BrowserModel {
    public com.smaato.sdk.core.log.Logger a;
    public com.smaato.sdk.core.browser.SmaatoCookieManager d;
    public android.webkit.WebView e;
    public java.lang.String g;
    public BrowserModel(Object... args) {}
    public static class Callback {
        public Callback(Object... args) {}
        public <R> R onRenderProcessGone() { return null; }
    }
}
