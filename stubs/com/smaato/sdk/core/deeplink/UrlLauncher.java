// Stand-in for the Smaato SDK: com.smaato.sdk.core.deeplink.UrlLauncher.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.deeplink;

public class UrlLauncher {
    public UrlLauncher(Object... args) {}
    public <R> R launchUrl(java.lang.ref.WeakReference a0, actions.UrlSuccessAction a1, actions.UrlErrorAction a2) { return null; }
}
