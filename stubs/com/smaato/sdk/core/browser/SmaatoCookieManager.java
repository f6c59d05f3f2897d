// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.browser.SmaatoCookieManager, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class SmaatoCookieManager {
    public SmaatoCookieManager(Object... args) {}
    public void forceCookieSync() {}
    public void stopSync() {}
}
