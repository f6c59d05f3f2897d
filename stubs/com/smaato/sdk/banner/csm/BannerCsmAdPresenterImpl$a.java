// Stand-in for the Smaato SDK: com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.csm;

public class BannerCsmAdPresenterImpl$a {
    public com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl this$0;
    public BannerCsmAdPresenterImpl$a(Object... args) {}
}
