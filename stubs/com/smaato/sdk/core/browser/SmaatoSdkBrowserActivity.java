// Stand-in for the Smaato SDK: com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class SmaatoSdkBrowserActivity {
    public SmaatoSdkBrowserActivity(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity a0, com.smaato.sdk.core.browser.a_2 a1) { return null; }
    public static <R> R i(android.widget.ProgressBar a0) { return null; }
}
