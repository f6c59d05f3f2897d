/*
 * Packs many unrelated one-argument actions into one Consumer class: the int given to the
 * constructor picks a single switch branch, and each accept call casts its argument to that
 * branch's type and then calls one method on it or hands it to a static helper. Several branches
 * take a DiRegistry and pass it to a static method of a Di or module class. The rest each fire one
 * callback, such as a release, a load notice, a render-process-gone signal or a close click. No
 * state is kept beyond the kind, so one instance can serve any number of calls.
 */
package ads.callbacks;

import android.webkit.WebView;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;

public final class ActionDispatchConsumer implements Consumer {
    /**
     * Set once at construction, so every accept on an instance takes the same branch; a value with
     * no case of its own, such as 4 or any negative number, falls to the default branch.
     */
    public final int kind;

    public ActionDispatchConsumer(int i) {
        this.kind = i;
    }

    /**
     * The argument must have the type the chosen branch casts to, or the cast throws
     * ClassCastException; a null argument throws NullPointerException in the branches that call an
     * instance method on it.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((AdPresenter) obj).release();
                return;
            case 1:
                ((BannerView) obj).onAdLoaded();
                return;
            case 2:
                // The static helpers here and below receive obj unchanged after the cast, and this
                // class adds no logic around them.
                AdLoader.a((AdLoader.d_2) obj);
                return;
            case 3:
                ((BrowserModel.Callback) obj).onRenderProcessGone();
                return;
            case 5:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                return;
            case 6:
                Objects.requireNonNull(((a_2) obj).b.e).goBack();
                return;
            case 7:
                // Cases 7 to 11, 16, 20 and 21 each cast to DiRegistry and forward it to a static
                // method, so an instance with one of these kinds fits anywhere a Consumer of
                // DiRegistry is expected.
                DiDeepLinkLayer.d((DiRegistry) obj);
                return;
            case 8:
                DiDns.a((DiRegistry) obj);
                return;
            case 9:
                DiLocationAware.a((DiRegistry) obj);
                return;
            case 10:
                DiRawResourceLoader.b((DiRegistry) obj);
                return;
            case 11:
                DiAdRepository.a((DiRegistry) obj);
                return;
            case 12:
                ((VisibilityTrackerListener) obj).onVisibilityHappen();
                return;
            case 13:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 14:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 15:
                ((SMAInterstitialNetworkEvent) obj).onDestroy();
                return;
            case 16:
                NativeModuleInterface.e((DiRegistry) obj);
                return;
            case 17:
                ((SMARewardedNetworkEvent) obj).showAd();
                return;
            case 18:
                ((RewardedAdPresenter) obj).onCloseClicked();
                return;
            case 19:
                ((OrientationChangeWatcher.Listener) obj).onOrientationChange();
                return;
            case 20:
                RichMediaModuleInterface.e((DiRegistry) obj);
                return;
            case 21:
                RichMediaModuleInterface.j((DiRegistry) obj);
                return;
            case 22:
                MraidJsMethods.l((BiConsumer) obj);
                return;
            case 23:
                MraidInteractor.o((MraidInteractor.Callback) obj);
                return;
            case 24:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 25:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 26:
                ((RichMediaWebView) obj).destroy();
                return;
            case 27:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 28:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                int i = RichMediaWebView$c.b;
                // Reports the violation under the fixed tag JS_CONFIRM_DIALOG with an empty second
                // argument, matching the JS_ALERT_DIALOG branch of CallbackDispatchConsumer and
                // the JS_PROMPT_DIALOG branch of EventDispatchConsumer.
                callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
