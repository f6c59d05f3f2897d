// Stand-in for the Smaato SDK: com.smaato.sdk.core.browser.BrowserView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class BrowserView {
    public BrowserView(Object... args) {}
    public void launchExternalBrowser(android.content.Intent a0) {}
    public <R> R redirectToExternalApp(android.content.Intent a0) { return null; }
}
