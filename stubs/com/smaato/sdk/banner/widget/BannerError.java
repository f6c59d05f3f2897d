// Stand-in for the Smaato SDK: the class com.smaato.sdk.banner.widget.BannerError, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.banner.widget;

public class BannerError {
    public BannerError(Object... args) {}
}
