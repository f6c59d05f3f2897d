// Stand-in for the Smaato SDK: the class com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.banner.csm;

public class BannerCsmAdPresenterImpl {
    public BannerCsmAdPresenterImpl(Object... args) {}
    public static class a {
        public java.lang.Object this$0;
        public a(Object... args) {}
    }
}
