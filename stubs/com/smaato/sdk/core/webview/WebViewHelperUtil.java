// Stand-in for the Smaato SDK: com.smaato.sdk.core.webview.WebViewHelperUtil.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.webview;

public class WebViewHelperUtil {
    public WebViewHelperUtil(Object... args) {}
    public static <R> R resetAndDestroyWebViewSafely(android.webkit.WebView a0) { return null; }
}
