// Stand-in for the Smaato SDK: com.smaato.sdk.core.browser.a_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class a_2 {
    public com.smaato.sdk.core.log.Logger a;
    public com.smaato.sdk.core.browser.BrowserModel b;
    public com.smaato.sdk.core.util.UrlCreator d;
    public com.smaato.sdk.core.browser.BrowserView f;
    public a_2(Object... args) {}
}
