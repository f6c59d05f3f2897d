/*
 * Dispatches one fixed action per instance: the constructor's int picks a switch branch, and
 * accept casts the argument to that branch's type before calling one method on it or passing it to
 * a static helper. Branches span banner events, browser pause and external-browser hand-off,
 * DiRegistry hand-offs, interstitial and viewability calls, MRAID callbacks and VAST player
 * events. Kind 7 is the one branch with real logic, choosing between an external browser intent
 * and a store install intent for the current URL. Apart from the kind, no state is held between
 * calls.
 */
package ads.callbacks;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import java.util.concurrent.Future;

public final class EventDispatchConsumer implements Consumer {
    /**
     * Kinds 0 to 28 each have a case; any other value, negatives included, reaches the default
     * branch, which expects a VastVideoPlayerView.
     */
    public final int kind;

    public EventDispatchConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((BannerView) obj).onAdClicked();
                return;
            case 1:
                ((BannerView) obj).onTTLExpired();
                return;
            case 2:
                ((BannerView) obj).onAdLoaded();
                return;
            case 3:
                ((BannerView) obj).onAdImpression();
                return;
            case 4:
                DiBrowserLayer.e((DiRegistry) obj);
                return;
            case 5:
                SmaatoSdkBrowserActivity.i((ProgressBar) obj);
                return;
            case 6:
                Objects.requireNonNull(((a_2) obj).b.e).onPause();
                return;
            case 7:
                // When the f field is null nothing happens at all, so the URL lookup, both intent
                // queries and every log line are skipped.
                a_2 browserComponents = (a_2) obj;
                if (browserComponents.f != null) {
                    BrowserModel browserModel = browserComponents.b;
                    // A null g on the BrowserModel is logged as an error, and the branch then
                    // reads that same null value below and returns without launching anything.
                    if (browserModel.g == null) {
                        browserModel.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                    }
                    String url = browserModel.g;
                    if (url != null) {
                        // The external browser intent is tried first, and only a null result leads
                        // to a request for the store install intent. Example: with the URL set, a
                        // null browser intent and a non-null install intent, two debug lines are
                        // logged and the install intent is launched; if both are null, the branch
                        // logs No store app found and returns with nothing launched.
                        Intent externalBrowserIntent = browserComponents.d.getExternalBrowserIntent(url);
                        if (externalBrowserIntent == null) {
                            browserComponents.a.debug(LogDomain.BROWSER, "No external browser app found", new Object[0]);
                            Intent externalBrowserAppInstallIntent = browserComponents.d.getExternalBrowserAppInstallIntent(url);
                            if (externalBrowserAppInstallIntent == null) {
                                browserComponents.a.debug(LogDomain.BROWSER, "No store app found", new Object[0]);
                                return;
                            }
                            browserComponents.a.debug(LogDomain.BROWSER, "Redirecting to the store app: %s", externalBrowserAppInstallIntent.toString());
                            // Reusing the same variable lets the single launch call below serve
                            // both outcomes.
                            externalBrowserIntent = externalBrowserAppInstallIntent;
                        } else {
                            browserComponents.a.debug(LogDomain.BROWSER, "Redirecting to the external browser: %s", externalBrowserIntent.toString());
                        }
                        // Reached only when one of the two intents is non-null, so this branch
                        // never passes null to launchExternalBrowser.
                        browserComponents.f.launchExternalBrowser(externalBrowserIntent);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                CoreModuleInterface.h((DiRegistry) obj);
                return;
            case 9:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 10:
                NetworkTask.d((Future) obj);
                return;
            case 11:
                DiUnifiedBidding.b((DiRegistry) obj);
                return;
            case 12:
                ((OneTimeAction.Listener) obj).doAction();
                return;
            case 13:
                DiWebViewLayer.b((DiRegistry) obj);
                return;
            case 14:
                ((Runnable) obj).run();
                return;
            case 15:
                ((InterstitialAdPresenter) obj).onCloseClicked();
                return;
            case 16:
                ImageButton imageButton = (ImageButton) obj;
                int i = InterstitialAdActivity$a.d;
                // The value 0 equals View.VISIBLE, so this branch makes the button visible.
                imageButton.setVisibility(0);
                return;
            case 17:
                ((SMAInterstitialNetworkEvent) obj).showAd();
                return;
            case 18:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 19:
                ((Runnable) obj).run();
                return;
            case 20:
                ((Task) obj).cancel();
                return;
            case 21:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 22:
                ((MraidInteractor.Callback) obj).processRestoreOriginalOrientation();
                return;
            case 23:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
            case 24:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                int i2 = RichMediaWebView$c.b;
                // Reports under the fixed tag JS_PROMPT_DIALOG with an empty second argument, in
                // line with the confirm and alert dialog branches of the other consumers.
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            case 25:
                DiPlayerLayer.e((DiRegistry) obj);
                return;
            case 26:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 27:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
            case 28:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            default:
                ((VastVideoPlayerView) obj).showProgressIndicator(false);
                return;
        }
    }
}
