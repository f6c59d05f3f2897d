// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.UrlCreator.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class UrlCreator {
    public UrlCreator(Object... args) {}
    public android.content.Intent getExternalBrowserAppInstallIntent(java.lang.String a0) { return null; }
    public android.content.Intent getExternalBrowserIntent(java.lang.String a0) { return null; }
}
