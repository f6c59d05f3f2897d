// Stand-in for the Smaato SDK: com.smaato.sdk.core.webview.BaseWebViewClient.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public BaseWebViewClient(Object... args) {}
    public static class WebViewClientCallback {
        public WebViewClientCallback(Object... args) {}
        public <R> R onRenderProcessGone() { return null; }
    }
}
