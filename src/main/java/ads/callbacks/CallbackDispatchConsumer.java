/*
 * Another kind-selected Consumer: the constructor's int fixes one switch branch, and accept casts
 * its argument to that branch's type and forwards it. Branches cover a banner load failure,
 * browser controls, DiRegistry hand-offs to static Di and module helpers, MRAID and rich-media
 * callbacks, VAST parse-error handlers and a video skip event. Only the HttpURLConnection branch
 * takes more than one step. No state is kept besides the kind, and an argument of the wrong type
 * fails with ClassCastException at the cast.
 */
package ads.callbacks;

import android.widget.ProgressBar;

import app.TaskDispatcher;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

import java.net.HttpURLConnection;

public final class CallbackDispatchConsumer implements Consumer {
    /**
     * Kind 2 has no case of its own, so it, every kind from 29 up and every negative kind all
     * reach the default branch, which expects a VastVideoPlayer.EventListener.
     */
    public final int kind;

    public CallbackDispatchConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((BannerView) obj).onAdFailedToLoad(BannerError.AD_UNLOADED);
                return;
            case 1:
                ((BrowserView) obj).closeBrowser();
                return;
            case 3:
                SmaatoSdkBrowserActivity.h((ProgressBar) obj);
                return;
            case 4:
                // Cases 4 to 6 take the same a_2 object and act on fields reached through its b
                // field: the resume and reload calls go through Objects.requireNonNull on e, while
                // startSync is called on d with no such wrapper.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).onResume();
                return;
            case 5:
                ((com.smaato.sdk.core.browser.a_2) obj).b.d.startSync();
                return;
            case 6:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).reload();
                return;
            case 7:
                DiConfiguration.a((DiRegistry) obj);
                return;
            case 8:
                HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                // The connection is passed to two separate actions, each run through
                // Objects.doSilently, and disconnect() comes last, after both doSilently calls
                // have returned.
                Objects.doSilently(new TaskDispatcher(httpURLConnection, 26));
                Objects.doSilently(new androidx.activity.result.a_2(httpURLConnection, 20));
                httpURLConnection.disconnect();
                return;
            case 9:
                DiAdQualityViolationReporterLayer.d((DiRegistry) obj);
                return;
            case 10:
                IahbModuleInterface.b((DiRegistry) obj);
                return;
            case 11:
                ((Runnable) obj).run();
                return;
            case 12:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 13:
                DiRewardedAdRepositoryLayer.a((DiRegistry) obj);
                return;
            case 14:
                ((BannerAdPresenter.Listener) obj).onAdResized();
                return;
            case 15:
                ((Runnable) obj).run();
                return;
            case 16:
                ((RichMediaAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 17:
                RichMediaModuleInterface.r((DiRegistry) obj);
                return;
            case 18:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            case 19:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 20:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 21:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 22:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
            case 23:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                int i = RichMediaWebView$c.b;
                // Reports under the fixed tag JS_ALERT_DIALOG with an empty second argument; the
                // JS_CONFIRM_DIALOG and JS_PROMPT_DIALOG branches of the other two consumers
                // follow the same pattern.
                callback.onAdViolation("JS_ALERT_DIALOG", "");
                return;
            case 24:
                ((Runnable) obj).run();
                return;
            case 25:
                // Cases 25 and 26 pass the ParseError straight to a static parser helper, so these
                // instances fit anywhere a Consumer of ParseError is expected.
                AdParser.b((ParseError) obj);
                return;
            case 26:
                CompanionParser.h((ParseError) obj);
                return;
            case 27:
                DiPlayerLayer.o((DiRegistry) obj);
                return;
            case 28:
                DiPlayerLayer.r((DiRegistry) obj);
                return;
            default:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
        }
    }
}
