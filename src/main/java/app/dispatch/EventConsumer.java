/*
 * Bundles many one-argument callbacks behind an integer code chosen at construction; accept()
 * casts the stored delegate and the incoming value to the types that code expects. Lower codes
 * notify ad listeners, forward to static helpers, or gather ad-quality data from a rich-media
 * interactor. Codes 21 to 28, and every unmatched code, copy the incoming value into one field of
 * a VAST model builder. The delegate and the code must be paired by the caller, because nothing
 * checks them until accept() runs.
 */
package app.dispatch;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.concurrent.atomic.AtomicReference;

public final class EventConsumer implements Consumer {

    // Selects which action accept() performs with the delegate.
    public final int type;
    public final Object delegate;

    public EventConsumer(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Any code outside 0 to 28 takes the StaticResource builder branch, so an unexpected code
        // throws ClassCastException unless the delegate is that builder.
        switch (this.type) {
            case 0:
                // Code 0 reports a failed load to a CSM listener through the callback's this$0;
                // code 11 does the same for the interstitial CSM callback.
                BannerCsmAdPresenterImpl$a bannerCsmNetworkCallback = (BannerCsmAdPresenterImpl$a) this.delegate;
                ((CsmAdPresenter.Listener) obj).onAdFailedToLoad(bannerCsmNetworkCallback.this$0);
                return;
            case 1:
                BannerView.i((BannerView) this.delegate, (BannerView.EventListener) obj);
                return;
            case 2:
                // Here the delegate is the presenter and the incoming value is the view, the
                // reverse of code 1.
                BannerViewLoader.z((BannerAdPresenter) this.delegate, (BannerView) obj);
                return;
            case 3:
                // The incoming value is a browser object of type a_2 and is passed after the
                // activity.
                SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) this.delegate, (com.smaato.sdk.core.browser.a_2) obj);
                return;
            case 4:
                ActivityLifecycle.d((ActivityLifecycle) this.delegate, (Lifecycle.Observer) obj);
                return;
            case 5:
                AndroidXLifecycle.a((AndroidXLifecycle) this.delegate, (Lifecycle.Observer) obj);
                return;
            case 6:
                // Unlike codes 4 and 5, code 6 receives a Handler rather than a lifecycle
                // observer.
                ProcessLifecycleOwner.c((ProcessLifecycleOwner) this.delegate, (Handler) obj);
                return;
            case 7:
                // Code 7 passes the delegate AtomicReference and the in-app bidding exception to a
                // static helper.
                SmaatoSdkInAppBidding.b((AtomicReference) this.delegate, (InAppBiddingException) obj);
                return;
            case 8:
                // Code 8 reports an open to an interstitial listener, with the delegate as the
                // opened ad.
                com.smaato.sdk.image.ad.c_2 imageAdClickable = (com.smaato.sdk.image.ad.c_2) this.delegate;
                ((InterstitialAdPresenter.Listener) obj).onOpen(imageAdClickable);
                return;
            case 9:
                // For code 9 the delegate may be any View, and the incoming value is a click
                // listener.
                StaticImageAdContentView.a((View) this.delegate, (View.OnClickListener) obj);
                return;
            case 10:
                // Code 10 passes the presenter itself, not a network callback, along with the CSM
                // listener.
                InterstitialCsmAdPresenterImpl.c((InterstitialCsmAdPresenterImpl) this.delegate, (CsmAdPresenter.Listener) obj);
                return;
            case 11:
                InterstitialCsmAdPresenterImpl$a interstitialCsmNetworkCallback = (InterstitialCsmAdPresenterImpl$a) this.delegate;
                ((CsmAdPresenter.Listener) obj).onAdFailedToLoad(interstitialCsmNetworkCallback.this$0);
                return;
            case 12:
                // Code 12 receives a native ad response and passes it with the view model to a
                // static helper.
                NativeAdViewModel.c((NativeAdViewModel) this.delegate, (NativeAdResponse) obj);
                return;
            case 13:
                // Code 13 tells a rewarded CSM listener that the ad started, through the
                // callback's this$0 object.
                RewardedCsmAdPresenterImpl$a rewardedCsmNetworkCallback = (RewardedCsmAdPresenterImpl$a) this.delegate;
                ((RewardedCsmAdPresenter.Listener) obj).onAdStarted(rewardedCsmNetworkCallback.this$0);
                return;
            case 14:
                com.smaato.sdk.richmedia.ad.a_2.c((com.smaato.sdk.richmedia.ad.a_2) this.delegate, (BannerAdPresenter.Listener) obj);
                return;
            case 15:
                RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor) this.delegate;
                Exception exc = (Exception) obj;
                // The SOMA API context, the click-tracking URLs and the exception are read when
                // accept() runs and go to the interactor's f field. The second getAdObject()
                // result is cast to RichMediaAdObject, so any other ad object type throws
                // ClassCastException.
                richMediaAdInteractor.f.handleAdQualityViolationIfRequired(richMediaAdInteractor.getAdObject().getSomaApiContext(), ((RichMediaAdObject) richMediaAdInteractor.getAdObject()).getClickTrackingUrls(), exc);
                return;
            case 16:
                // Code 16 passes the module delegate and the incoming DI registry to a static
                // helper.
                RichMediaModuleInterface.q((RichMediaModuleInterface) this.delegate, (DiRegistry) obj);
                return;
            case 17:
                MraidJsProperties.d((MraidException) this.delegate, (ErrorListener) obj);
                return;
            case 18:
                // Codes 18 to 20 pass their stored value and an MRAID callback to static
                // MraidInteractor helpers; for code 19 the stored value is the interactor itself.
                MraidInteractor.f((MraidOrientationProperties) this.delegate, (MraidInteractor.Callback) obj);
                return;
            case 19:
                MraidInteractor.F((MraidInteractor) this.delegate, (MraidInteractor.Callback) obj);
                return;
            case 20:
                MraidInteractor.C((Rect) this.delegate, (MraidInteractor.Callback) obj);
                return;
            case 21:
                Ad.Builder builder = (Ad.Builder) this.delegate;
                Boolean bool = (Boolean) obj;
                // Codes 21 to 28 copy the incoming value unchanged into one builder field each; a
                // null value is cast and passed through as null.
                builder.setConditionalAd(bool);
                return;
            case 22:
                AdSystem.Builder builder2 = (AdSystem.Builder) this.delegate;
                builder2.setVersion((String) obj);
                return;
            case 23:
                Category.Builder builder3 = (Category.Builder) this.delegate;
                builder3.setCategoryCode((String) obj);
                return;
            case 24:
                Creative.Builder builder4 = (Creative.Builder) this.delegate;
                builder4.setApiFramework((String) obj);
                return;
            case 25:
                Extension.Builder builder5 = (Extension.Builder) this.delegate;
                builder5.setType((String) obj);
                return;
            case 26:
                Icon.Builder builder6 = (Icon.Builder) this.delegate;
                // The offset is stored as the raw string it arrives as; nothing here parses it.
                builder6.setOffset((String) obj);
                return;
            case 27:
                JavaScriptResource.Builder builder7 = (JavaScriptResource.Builder) this.delegate;
                builder7.setBrowserOptional((String) obj);
                return;
            case 28:
                Linear.Builder builder8 = (Linear.Builder) this.delegate;
                builder8.setSkipOffset((String) obj);
                return;
            default:
                StaticResource.Builder builder9 = (StaticResource.Builder) this.delegate;
                // The incoming value must already be a StaticResource.CreativeType; this branch
                // also receives every code not matched above.
                builder9.setCreativeType((StaticResource.CreativeType) obj);
                return;
        }
    }
}
