// Stand-in for the Smaato SDK: com.smaato.sdk.core.browser.SmaatoCookieManager.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class SmaatoCookieManager {
    public SmaatoCookieManager(Object... args) {}
    public void forceCookieSync() {}
    public void stopSync() {}
}
