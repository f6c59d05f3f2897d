// Stand-in for the Smaato SDK: com.smaato.sdk.banner.ad.AutoReloadInterval.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.ad;

public class AutoReloadInterval {
    public AutoReloadInterval(Object... args) {}
}
