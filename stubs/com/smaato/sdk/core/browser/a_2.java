// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.browser.a_2, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class a_2 {
    public com.smaato.sdk.core.log.Logger a;
    public com.smaato.sdk.core.browser.BrowserModel b;
    public com.smaato.sdk.core.util.UrlCreator d;
    public com.smaato.sdk.core.browser.BrowserView f;
    public a_2(Object... args) {}
}
