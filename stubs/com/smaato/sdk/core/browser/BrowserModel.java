// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.browser.BrowserModel, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class BrowserModel {
    public com.smaato.sdk.core.browser.SmaatoCookieManager d;
    public BrowserModel(Object... args) {}
    public <R> R onEvent(java.lang.Object a0) { return null; }
}
