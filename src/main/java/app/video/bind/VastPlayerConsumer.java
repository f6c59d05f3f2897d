/*
 * Performs one of eleven actions on the target captured at construction, chosen by kind. Kinds 0
 * and 1 forward a listener to static methods of the interstitial or rewarded video presenter,
 * kinds 2 to 9 feed the value to one setter on a VAST model builder, and any other kind passes a
 * UrlLauncher target and a VastVideoPlayerView to VastVideoPlayerPresenter.f.
 */
package app.video.bind;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class VastPlayerConsumer implements Consumer {
    public final int kind;
    /**
     * Holds a presenter, a builder or a UrlLauncher depending on kind; both it and the accepted
     * value are cast in accept, so a pairing that does not fit the kind throws ClassCastException.
     */
    public final Object target;

    public VastPlayerConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                InterstitialVideoAdPresenter.f((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) obj);
                return;
            case 1:
                RewardedVideoAdPresenter.j((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) obj);
                return;
            // Kinds 2 to 9 change the builder in target in place and drop whatever the setter
            // returns.
            case 2:
                ((AdParameters.Builder) target).setXmlEncoded((Boolean) obj);
                return;
            // Kinds 3, 4, 6, 7, 8 and 9 all take a String, while 2 takes a Boolean and 5 a
            // CompanionAds.Required.
            case 3:
                ((Ad.Builder) target).setAdType((String) obj);
                return;
            case 4:
                ((AdSystem.Builder) target).setServerName((String) obj);
                return;
            case 5:
                ((CompanionAds.Builder) target).setRequired((CompanionAds.Required) obj);
                return;
            case 6:
                ((JavaScriptResource.Builder) target).setUri((String) obj);
                return;
            case 7:
                ((Linear.Builder) target).setDuration((String) obj);
                return;
            case 8:
                ((StaticResource.Builder) target).setUri((String) obj);
                return;
            case 9:
                ((VastBeacon.Builder) target).setId((String) obj);
                return;
            // Reached by every kind above 9 and by any negative kind.
            default:
                VastVideoPlayerPresenter.f((UrlLauncher) target, (VastVideoPlayerView) obj);
                return;
        }
    }
}
