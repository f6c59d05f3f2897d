// Stand-in for the Smaato SDK: com.smaato.sdk.core.deeplink.LinkResolver.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.deeplink;

public class LinkResolver {
    public LinkResolver(Object... args) {}
    public static <R> R d(java.lang.String a0, java.lang.Runnable a1, android.content.Context a2) { return null; }
}
