// Stand-in for the Smaato SDK: the class com.smaato.sdk.banner.ad.AutoReloadInterval, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.banner.ad;

public class AutoReloadInterval {
    public AutoReloadInterval(Object... args) {}
}
