// Stand-in for the Smaato SDK: com.smaato.sdk.banner.widget.BannerError.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.widget;

public class BannerError {
    public BannerError(Object... args) {}
}
