// Stand-in for the Smaato SDK: com.smaato.sdk.core.webview.DiWebViewLayer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.webview;

public class DiWebViewLayer {
    public DiWebViewLayer(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
