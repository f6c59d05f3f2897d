/*
 * Packs many unrelated single-argument callbacks into one Consumer. Each instance holds a delegate
 * object and an integer code, and accept() casts both the delegate and the incoming value to the
 * types that code expects before using them. Some codes notify a listener with an object taken
 * from the delegate, many pass both values to a static helper, and a few act directly: appending
 * to a list, launching a URL or dismissing a dialog. Nothing checks that the delegate fits the
 * code, so a wrong pairing shows up only as a ClassCastException when accept() runs.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.kpi.DiKpiDBHelper;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;

import actions.UrlErrorAction;
import actions.UrlSuccessAction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackConsumer implements Consumer {

    // Selects which action accept() performs with the delegate.
    public final int type;
    /**
     * Its runtime type depends on the code; it is cast again on every accept() call, so the same
     * instance can be invoked many times.
     */
    public final Object delegate;

    /**
     * Both values are stored unchecked, with the delegate first and the code second.
     */
    public CallbackConsumer(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Codes 0 to 28 are matched; any other value, negative or larger, falls to the dialog
        // branch at the end.
        switch (this.type) {
            case 0:
                // Code 0 reports a successful load to a CSM listener, passing the callback's
                // this$0 object as the loaded presenter.
                BannerCsmAdPresenterImpl$a bannerCsmNetworkCallback = (BannerCsmAdPresenterImpl$a) this.delegate;
                ((CsmAdPresenter.Listener) obj).onAdLoaded(bannerCsmNetworkCallback.this$0);
                return;
            case 1:
                // Codes 1 and 2 forward to static BannerView helpers, with the delegate as the
                // first argument and the incoming value as the second.
                BannerView.a((BannerView) this.delegate, (BannerView.EventListener) obj);
                return;
            case 2:
                BannerView.h((AutoReloadInterval) this.delegate, (BannerViewLoader) obj);
                return;
            // Code 3 appends each incoming string to the delegate list; as with any ArrayList,
            // duplicates and nulls are appended as given.
            case 3:
                ((ArrayList) this.delegate).add((String) obj);
                return;
            case 4:
                com.smaato.sdk.core.browser.a_2$a callback = (com.smaato.sdk.core.browser.a_2$a) this.delegate;
                Intent intent = (Intent) obj;
                // A BoundArgsConsumer with code 1 captures both the callback and the intent, and
                // it is passed together with the f field of the callback's this$0 to
                // Objects.onNotNull.
                Objects.onNotNull(callback.this$0.f, new BoundArgsConsumer(1, callback, intent));
                return;
            case 5:
                Map map = (Map) this.delegate;
                // Here the incoming string comes first and the delegate map second, the reverse of
                // most other codes.
                CsmAdPresenterBuilderImpl.a((String) obj, map);
                return;
            case 6:
                // Codes 6 to 10 pass the delegate first and the incoming registry or lifecycle
                // observer second to static helpers.
                DiKpiDBHelper.b((Context) this.delegate, (DiRegistry) obj);
                return;
            case 7:
                ActivityLifecycle.c((ActivityLifecycle) this.delegate, (Lifecycle.Observer) obj);
                return;
            case 8:
                AndroidXLifecycle.d((AndroidXLifecycle) this.delegate, (Lifecycle.Observer) obj);
                return;
            case 9:
                LifecycleAdapter.c((LifecycleAdapter) this.delegate, (Lifecycle.Observer) obj);
                return;
            case 10:
                ViewLifecycle.b((ViewLifecycle) this.delegate, (Lifecycle.Observer) obj);
                return;
            case 11:
                // Codes 11 and 14 receive an Exception; the delegate, an AtomicReference or an
                // image interactor, goes first to the helper.
                NetworkActions.d((AtomicReference) this.delegate, (Exception) obj);
                return;
            // Code 12 tells a banner listener that the TTL has expired, passing the delegate
            // itself as the ad.
            case 12:
                com.smaato.sdk.image.ad.a_2 image = (com.smaato.sdk.image.ad.a_2) this.delegate;
                ((BannerAdPresenter.Listener) obj).onTTLExpired(image);
                return;
            case 13:
                // Code 13 reaches two levels out, through this$1 and then this$0, for the object
                // it reports to onAdError.
                com.smaato.sdk.image.ad.a_2$a$a imageAdLoadCallback = (com.smaato.sdk.image.ad.a_2$a$a) this.delegate;
                ((BannerAdPresenter.Listener) obj).onAdError(imageAdLoadCallback.this$1.this$0);
                return;
            case 14:
                ImageAdInteractor.g((ImageAdInteractor) this.delegate, (Exception) obj);
                return;
            case 15:
                UrlLauncher urlLauncher = (UrlLauncher) this.delegate;
                StaticImageAdContentView staticImageAdContentView = (StaticImageAdContentView) obj;
                // The context is wrapped in a WeakReference, so the launcher holds no strong
                // reference to it; the success and error actions, built with codes 0 and 1, both
                // capture the view.
                urlLauncher.launchUrl(new WeakReference<>(staticImageAdContentView.getContext()), new UrlSuccessAction(staticImageAdContentView, 0), new UrlErrorAction(staticImageAdContentView, 1));
                return;
            case 16:
                // Code 16 reports TTL expiry to an interstitial EventListener, passing the
                // delegate ad.
                InterstitialAd ad2 = (InterstitialAd) this.delegate;
                ((EventListener) obj).onAdTTLExpired(ad2);
                return;
            case 17:
                // Code 17 tells an interstitial CSM listener that the ad closed, passing the
                // callback's this$0 object.
                InterstitialCsmAdPresenterImpl$a interstitialCsmNetworkCallback = (InterstitialCsmAdPresenterImpl$a) this.delegate;
                ((InterstitialCsmAdPresenter.Listener) obj).onAdClosed(interstitialCsmNetworkCallback.this$0);
                return;
            case 18:
                NativeAdViewModel.a((NativeAdViewModel) this.delegate, (Throwable) obj);
                return;
            case 19:
                // Code 19 hands the listener to a static helper, whereas code 20 calls
                // onTTLExpired on it directly.
                RewardedCsmAdPresenterImpl.g((RewardedCsmAdPresenterImpl) this.delegate, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 20:
                RewardedCsmAdPresenterImpl$a rewardedCsmNetworkCallback = (RewardedCsmAdPresenterImpl$a) this.delegate;
                ((RewardedCsmAdPresenter.Listener) obj).onTTLExpired(rewardedCsmNetworkCallback.this$0);
                return;
            case 21:
                // Codes 21 and 22 both serve rich-media a_2 objects; code 22 reads the presenter
                // from the error callback's this$0.
                com.smaato.sdk.richmedia.ad.a_2.h((com.smaato.sdk.richmedia.ad.a_2) this.delegate, (BannerAdPresenter.Listener) obj);
                return;
            case 22:
                com.smaato.sdk.richmedia.ad.a_2.c_2 errorCallback = (com.smaato.sdk.richmedia.ad.a_2.c_2) this.delegate;
                ((BannerAdPresenter.Listener) obj).onAdError(errorCallback.this$0);
                return;
            case 23:
                // Code 23 passes the rich-media b_2 delegate to onClose of an interstitial
                // listener.
                com.smaato.sdk.richmedia.ad.b_2 ad3 = (com.smaato.sdk.richmedia.ad.b_2) this.delegate;
                ((InterstitialAdPresenter.Listener) obj).onClose(ad3);
                return;
            case 24:
                // Codes 24 to 27 put the stored exception or MRAID value first and the incoming
                // listener or callback second.
                MraidJsProperties.c((MraidException) this.delegate, (ErrorListener) obj);
                return;
            case 25:
                MraidInteractor.D((MraidLocationProperties) this.delegate, (MraidInteractor.Callback) obj);
                return;
            case 26:
                MraidInteractor.z((MraidStateMachineFactory.State) this.delegate, (MraidInteractor.Callback) obj);
                return;
            case 27:
                MraidInteractor.a((PlacementType) this.delegate, (MraidInteractor.Callback) obj);
                return;
            case 28:
                // Code 28 passes the delegate builder and the incoming string to a static helper,
                // in that order.
                RichMediaHtmlUtils.a((StringBuilder) this.delegate, (String) obj);
                return;
            default:
                com.smaato.sdk.richmedia.widget.d_2 richMediaDialogHolder = (com.smaato.sdk.richmedia.widget.d_2) this.delegate;
                Dialog dialog = (Dialog) obj;
                // getClass() throws NullPointerException for a null holder before the dialog is
                // touched.
                richMediaDialogHolder.getClass();
                dialog.dismiss();
                // The holder's a field is cleared only after dismiss() returns, so an exception
                // from dismiss() leaves it set.
                richMediaDialogHolder.a = null;
                return;
        }
    }
}
