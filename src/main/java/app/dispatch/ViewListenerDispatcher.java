/*
 * Routes one Consumer interface to thirty branches covering DI setup, lifecycle observers, ad
 * presenter callbacks, MRAID callbacks and VAST model builders. kind picks the branch once at
 * construction, and accept casts the captured target and the incoming value to match. The VAST
 * branches turn the dispatcher into a setter bound to one builder, so every accepted value is
 * applied to the same builder instance.
 */
package app.dispatch;

import android.graphics.Rect;
import android.view.Surface;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2$a$a;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.b_2$a;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import activity.InterstitialAdActivityListener;

/** Consumer whose behaviour is selected by {@code kind}, acting on the captured {@code target}. */
public final class ViewListenerDispatcher implements Consumer {
    /**
     * Values 0 to 28 select a case, and any other int takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ViewListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                // Cases 0, 1, 10, 15 and 20 pair a captured module with the DiRegistry that
                // arrives as the value and delegate to a static helper.
                BannerCsmModuleInterface.k((BannerCsmModuleInterface) target, (DiRegistry) value);
                break;
            }
            case 1: {
                ModuleInterface moduleInterface = (ModuleInterface) target;
                ModuleInterfaceUtils.b(moduleInterface, (DiRegistry) value);
                break;
            }
            case 2: {
                // A lifecycle object is captured and the observer is supplied per call, as in
                // AdListenerDispatcher's lifecycle cases, but through different helpers.
                ActivityLifecycle.f((ActivityLifecycle) target, (Lifecycle.Observer) value);
                break;
            }
            case 3: {
                LifecycleAdapter.e((LifecycleAdapter) target, (Lifecycle.Observer) value);
                break;
            }
            case 4: {
                com.smaato.sdk.image.ad.a_2 typedTarget = (com.smaato.sdk.image.ad.a_2) target;
                VisibilityTracker tracker = (VisibilityTracker) value;
                // The incoming tracker is destroyed before the target's e is set to null, and both
                // steps run on every call.
                tracker.destroy();
                typedTarget.e.set(null);
                break;
            }
            case 5: {
                com.smaato.sdk.image.ad.c_2 typedTarget = (com.smaato.sdk.image.ad.c_2) target;
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                // Reports the captured presenter as clicked. The value must implement
                // InterstitialAdPresenter.Listener even though only the base onAdClicked is used.
                listener.onAdClicked(typedTarget);
                break;
            }
            case 6: {
                c_2$a$a typedTarget = (c_2$a$a) target;
                ((InterstitialAdPresenter.Listener) value).onAdError(typedTarget.this$1.this$0);
                break;
            }
            case 7: {
                InterstitialAdActivity.a((InterstitialAdActivity) target, (InterstitialAdActivityListener) value);
                break;
            }
            case 8: {
                InterstitialAd typedTarget = (InterstitialAd) target;
                ((EventListener) value).onAdOpened(typedTarget);
                break;
            }
            case 9: {
                InterstitialCsmAdPresenterImpl$a typedTarget = (InterstitialCsmAdPresenterImpl$a) target;
                ((InterstitialCsmAdPresenter.Listener) value).onAdOpened(typedTarget.this$0);
                break;
            }
            case 10: {
                RewardedCsmModuleInterface.f((RewardedCsmModuleInterface) target, (DiRegistry) value);
                break;
            }
            case 11: {
                com.smaato.sdk.richmedia.ad.a_2.a((com.smaato.sdk.richmedia.ad.a_2) target, (RichMediaVisibilityTracker) value);
                break;
            }
            case 12: {
                com.smaato.sdk.richmedia.ad.b_2 typedTarget = (com.smaato.sdk.richmedia.ad.b_2) target;
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                listener.onAdError(typedTarget);
                break;
            }
            case 13: {
                b_2$a typedTarget = (b_2$a) target;
                RichMediaAdContentView view = (RichMediaAdContentView) value;
                // The enclosing presenter's l is cleared before the content view is destroyed, so
                // the view is torn down only after that clear call.
                typedTarget.this$0.l.clear();
                view.destroy();
                break;
            }
            case 14: {
                com.smaato.sdk.richmedia.ad.b_2.d_2 typedTarget = (com.smaato.sdk.richmedia.ad.b_2.d_2) target;
                ((InterstitialAdPresenter.Listener) value).onAdUnload(typedTarget.this$0);
                break;
            }
            case 15: {
                RichMediaModuleInterface.k((RichMediaModuleInterface) target, (DiRegistry) value);
                break;
            }
            case 16: {
                // A Boolean or Rect is captured and the MraidInteractor.Callback arrives per call,
                // mirroring cases 21 to 23 of AdListenerDispatcher.
                MraidInteractor.b((Boolean) target, (MraidInteractor.Callback) value);
                break;
            }
            case 17: {
                MraidInteractor.m((Rect) target, (MraidInteractor.Callback) value);
                break;
            }
            case 18: {
                ResizeManager typedTarget = (ResizeManager) target;
                ((ResizeManager.Listener) value).onResized(typedTarget.d.getCloseButton());
                break;
            }
            case 19: {
                InterstitialVideoAdPresenter.i((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) value);
                break;
            }
            case 20: {
                VideoModuleInterface.k((VideoModuleInterface) target, (DiRegistry) value);
                break;
            }
            case 21: {
                ((AdParameters.Builder) target).setParameters((String) value);
                break;
            }
            case 22: {
                ((Advertiser.Builder) target).setId((String) value);
                break;
            }
            case 23: {
                ((Creative.Builder) target).setId((String) value);
                break;
            }
            case 24: {
                ((IconClicks.Builder) target).setIconClickThrough((String) value);
                break;
            }
            case 25: {
                ((InLine.Builder) target).setDescription((String) value);
                break;
            }
            case 26: {
                ((Tracking.Builder) target).setVastEvent((VastEvent) value);
                break;
            }
            case 27: {
                ((VastBeacon.Builder) target).setUri((String) value);
                break;
            }
            case 28: {
                ((Wrapper.Builder) target).setFollowAdditionalWrappers((Boolean) value);
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here, pairing a Surface target with the incoming
                // player value for VideoPlayerView's static helper.
                VideoPlayerView.e((Surface) target, (com.smaato.sdk.video.vast.player.c_2) value);
                break;
            }
        }
    }
}
