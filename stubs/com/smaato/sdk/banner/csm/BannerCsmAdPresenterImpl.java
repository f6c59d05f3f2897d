// Stand-in for the Smaato SDK: com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.banner.csm;

public class BannerCsmAdPresenterImpl extends com.smaato.sdk.core.ad.BaseAdPresenter {
    public BannerCsmAdPresenterImpl(Object... args) {}
    public static <R> R g(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.csm.CsmAdInteractor a1, com.smaato.sdk.core.log.Logger a2, com.smaato.sdk.core.ad.AdStateMachine.State a3, com.smaato.sdk.core.ad.AdStateMachine.State a4, com.smaato.sdk.core.util.Metadata a5) { return null; }
}
