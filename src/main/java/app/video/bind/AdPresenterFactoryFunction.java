/*
 * Turns its input into an ad presenter chosen by kind: 0 builds an InterstitialVideoAdPresenter
 * and 1 calls RewardedVideoAdPresenterBuilder.c, both with an OMVideoViewabilityTracker target and
 * a b_2.a_2 input. Any other kind passes a BannerModuleInterface target and an AdFormat to
 * BannerModuleInterface.e.
 */
package app.video.bind;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenterBuilder;

public final class AdPresenterFactoryFunction implements Function {
    public final int kind;
    /**
     * Its type must match kind, a tracker for 0 and 1 and a BannerModuleInterface otherwise; a
     * mismatch fails at the cast in apply.
     */
    public final Object target;

    public AdPresenterFactoryFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                OMVideoViewabilityTracker tracker = (OMVideoViewabilityTracker) target;
                com.smaato.sdk.video.ad.b_2.a_2 params = (com.smaato.sdk.video.ad.b_2.a_2) obj;
                // Fields a to d of the input fill the constructor in order, with the tracker as
                // the third argument.
                return new InterstitialVideoAdPresenter(params.a, params.b, tracker, params.c, params.d);
            }
            case 1:
                return RewardedVideoAdPresenterBuilder.c((OMVideoViewabilityTracker) target, (com.smaato.sdk.video.ad.b_2.a_2) obj);
            default:
                return BannerModuleInterface.e((BannerModuleInterface) target, (AdFormat) obj);
        }
    }
}
