/*
 * Adapts one Consumer interface to thirty unrelated SDK callbacks. Each instance captures a target
 * object and an integer kind at construction. accept then switches on that kind, casts the target
 * and the incoming value to the types that branch expects, and either calls a listener method or
 * forwards both to a static helper. Both fields are final, so an instance performs the same action
 * on every accept call. Nothing checks at construction that kind and target agree, so a mismatch
 * only shows up later as a ClassCastException inside accept.
 */
package app.dispatch;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import ads.callbacks.BrowserUrlConsumer;

/** Consumer whose behaviour is selected by {@code kind}, acting on the captured {@code target}. */
public final class AdListenerDispatcher implements Consumer {
    /**
     * Picks the branch in accept: values 0 to 28 select a case, and every other int, negative or
     * larger, falls through to the default branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast in accept to whatever type the chosen kind requires, so its real
     * type is known only from the kind.
     */
    public final Object target;

    /**
     * Arguments come in (target, kind) order, unlike WebEventDispatcher, which takes kind first.
     */
    public AdListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                BannerCsmAdPresenterImpl$a typedTarget = (BannerCsmAdPresenterImpl$a) target;
                ((AdPresenter.Listener) value).onTTLExpired(typedTarget.this$0);
                break;
            }
            case 1: {
                // Casts target and value and forwards both unchanged to a static helper on
                // BannerView. Cases 2, 3, 5 to 10, 12, 15, 17, 21 to 23, 25, 26, 28 and the
                // default follow the same cast-then-delegate pattern.
                BannerView.e((BannerView) target, (BannerView.EventListener) value);
                break;
            }
            case 2: {
                // Here the error is captured and the view arrives as the value, the reverse of
                // case 1, where the view is captured.
                BannerViewLoader.q((BannerError) target, (BannerView) value);
                break;
            }
            case 3: {
                AdRequestMapper.c((ApiAdRequest.Builder) target, (KeyValuePairs) value);
                break;
            }
            case 4: {
                a_2$a typedTarget = (a_2$a) target;
                String text = (String) value;
                // The incoming string and the captured outer-instance object are packed into a new
                // BrowserUrlConsumer of kind 1. That consumer is passed to Objects.onNotNull
                // together with the enclosing object's f, so it carries this call's string with
                // it.
                Objects.onNotNull(typedTarget.this$0.f, new BrowserUrlConsumer(1, typedTarget, text));
                break;
            }
            case 5: {
                CsmAdPresenterBuilderImpl.b((CsmAdObject) target, (CsmAdPresenterBuilder.PassbackUrlRequestListener) value);
                break;
            }
            case 6: {
                AdPresenterModuleInterfaceUtils.a((AdPresenterModuleInterface) target, (DiRegistry) value);
                break;
            }
            case 7: {
                // Cases 7 to 10 share one shape: a lifecycle object is captured, the
                // Lifecycle.Observer arrives as the value, and each lifecycle class has its own
                // static helper.
                ActivityLifecycle.a((ActivityLifecycle) target, (Lifecycle.Observer) value);
                break;
            }
            case 8: {
                AndroidXLifecycle.f((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                break;
            }
            case 9: {
                LifecycleAdapter.a((LifecycleAdapter) target, (Lifecycle.Observer) value);
                break;
            }
            case 10: {
                ViewLifecycle.a((ViewLifecycle) target, (Lifecycle.Observer) value);
                break;
            }
            case 11: {
                com.smaato.sdk.image.ad.a_2 typedTarget = (com.smaato.sdk.image.ad.a_2) target;
                // The value must implement BannerAdPresenter.Listener or the cast throws, even
                // though only the base onAdImpressed is then called, with the captured presenter
                // as the impressed ad.
                AdPresenter.Listener listener = (BannerAdPresenter.Listener) value;
                listener.onAdImpressed(typedTarget);
                break;
            }
            case 12: {
                InterstitialAdActivity.d((InterstitialAdActivity) target, (InterstitialAdPresenter) value);
                break;
            }
            case 13: {
                InterstitialAd typedTarget = (InterstitialAd) target;
                ((EventListener) value).onAdClosed(typedTarget);
                break;
            }
            case 14: {
                InterstitialCsmAdPresenterImpl$a typedTarget = (InterstitialCsmAdPresenterImpl$a) target;
                ((InterstitialCsmAdPresenter.Listener) value).onTTLExpired(typedTarget.this$0);
                break;
            }
            case 15: {
                RewardedCsmAdPresenterImpl.d((RewardedCsmAdPresenterImpl) target, (RewardedCsmAdPresenter.Listener) value);
                break;
            }
            case 16: {
                RewardedCsmAdPresenterImpl$a typedTarget = (RewardedCsmAdPresenterImpl$a) target;
                ((CsmAdPresenter.Listener) value).onAdLoaded(typedTarget.this$0);
                break;
            }
            case 17: {
                com.smaato.sdk.richmedia.ad.a_2.g((com.smaato.sdk.richmedia.ad.a_2) target, (BannerAdPresenter.Listener) value);
                break;
            }
            case 18: {
                com.smaato.sdk.richmedia.ad.b_2 typedTarget = (com.smaato.sdk.richmedia.ad.b_2) target;
                // The value is cast to the interstitial listener type before the base click
                // callback runs, so a listener that does not implement
                // InterstitialAdPresenter.Listener fails here.
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                listener.onAdClicked(typedTarget);
                break;
            }
            case 19: {
                com.smaato.sdk.richmedia.ad.b_2.d_2 typedTarget = (com.smaato.sdk.richmedia.ad.b_2.d_2) target;
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                // The error is reported first and the close second, both for the same enclosing
                // presenter, so a listener learns of the failure before it is told the ad closed.
                listener.onAdError(typedTarget.this$0);
                listener.onClose(typedTarget.this$0);
                break;
            }
            case 20: {
                RichMediaAdInteractor typedTarget = (RichMediaAdInteractor) target;
                Exception e = (Exception) value;
                // The exception value goes to f's quality-violation check along with the ad's API
                // context and click tracking URLs. getAdObject is read twice, and the second
                // result is cast to RichMediaAdObject, so the interactor must hold that subtype or
                // the cast throws.
                typedTarget.f.handleAdQualityViolationIfRequired(typedTarget.getAdObject().getSomaApiContext(), ((RichMediaAdObject) typedTarget.getAdObject()).getClickTrackingUrls(), e);
                break;
            }
            case 21: {
                // Cases 21 to 23 reverse the usual shape: a plain data value (volume level,
                // rectangle, orientation) is captured, and the MraidInteractor.Callback arrives
                // per call.
                MraidInteractor.E((MraidAudioVolumeLevel) target, (MraidInteractor.Callback) value);
                break;
            }
            case 22: {
                MraidInteractor.i((Rect) target, (MraidInteractor.Callback) value);
                break;
            }
            case 23: {
                MraidInteractor.c((MraidAppOrientation) target, (MraidInteractor.Callback) value);
                break;
            }
            case 24: {
                MraidInteractor mraidInteractor = (MraidInteractor) target;
                // Here the interactor itself is captured, and each incoming string is passed to
                // handleUrlOpen.
                mraidInteractor.handleUrlOpen((String) value);
                break;
            }
            case 25: {
                MraidPresenterImpl.h((MraidPresenterImpl) target, (Whatever) value);
                break;
            }
            case 26: {
                // Both sides are generic here: a Whatever is captured, and the value is itself a
                // Consumer that is forwarded without further typing.
                MraidPresenterImpl.j((Whatever) target, (Consumer) value);
                break;
            }
            case 27: {
                MraidPresenterImpl$a typedTarget = (MraidPresenterImpl$a) target;
                // The value is cast to RichMediaAdContentView, but only its Context is used. That
                // Context goes to the enclosing presenter's orientation manager to restore the
                // original orientation.
                View view = (RichMediaAdContentView) value;
                typedTarget.this$0.orientationManager.restoreOriginalOrientation(view.getContext());
                break;
            }
            case 28: {
                StringBuilder builder = (StringBuilder) target;
                // The same StringBuilder instance is passed on every call, together with the boxed
                // Boolean value.
                RichMediaHtmlUtils.c(builder, (Boolean) value);
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here. A dispatcher built with an unintended kind
                // therefore casts its target to RichMediaAdContentView and throws
                // ClassCastException if the target is anything else.
                RichMediaAdContentView.h((RichMediaAdContentView) target, (ResizeManager) value);
                break;
            }
        }
    }
}
