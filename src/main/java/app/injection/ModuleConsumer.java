/*
 * Packs thirty branches into one Consumer class, where the integer given at construction decides
 * what accept does with the object it receives. Some branches pass a DiRegistry to a module's
 * static method. Others fire a single event on a listener or callback. A few reach into fields of
 * the received object to change player volume, browser syncing or held state. The received object
 * must match the type cast in the chosen branch, or the cast throws a ClassCastException before
 * any effect.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.c_2;

public final class ModuleConsumer implements Consumer {

    /**
     * Fixed at construction and the only field, so it alone decides the branch on every accept
     * call.
     */
    public final int index;

    public ModuleConsumer(final int i) {
        index = i;
    }

    @Override
    public final void accept(Object someObject) {
        switch (index) {
            case  0: BannerModuleInterface.n((DiRegistry) someObject); break;
            // Indices 1 and 2 run the same release call, as do 17 and 18 with
            // processVisibilityParamsCheck, so swapping within either pair changes nothing.
            case  1: ((AdPresenter) someObject).release(); break;
            case  2: ((AdPresenter) someObject).release(); break;
            case  3: DiApiLayer.b((DiRegistry) someObject); break;
            case  4: {
                // Both sync calls go through the same field of the model, stopping first and then
                // forcing a cookie sync, in that order.
                BrowserModel browserModel = ((a_2) someObject).b;
                browserModel.d.stopSync();
                browserModel.d.forceCookieSync();
                break;
            }
            case  5: ((CsmAdInteractor.Callback) someObject).onImpressionTriggered(); break;
            case  6: ((ProcessLifecycleOwner.Listener) someObject).onFirstActivityStarted(); break;
            case  7: DiNetworkLayer.n((DiRegistry) someObject); break;
            case  8: DiResourceLoaderLayer.a((DiRegistry) someObject); break;
            case  9: ((ImpressionDetector.Callback) someObject).onImpressionStateDetected(); break;
            case 10: FunctionUtils.a(someObject); break;
            case 11: ((Timer.Listener) someObject).onTimePassed(); break;
            case 12: ((StaticImageAdContentView) someObject).showProgressIndicator(false); break;
            case 13: ((InterstitialAdPresenter) someObject).onError(); break;
            case 14: ((ViewabilityTracker) someObject).trackLoaded(); break;
            case 15: ((RichMediaVisibilityTracker) someObject).requestStartTracking(); break;
            case 16: ((VisibilityTrackerListener) someObject).onVisibilityHappen(); break;
            case 17: ((MraidInteractor.Callback) someObject).processVisibilityParamsCheck(); break;
            case 18: ((MraidInteractor.Callback) someObject).processVisibilityParamsCheck(); break;
            case 19: ((MraidInteractor.Callback) someObject).processHide(); break;
            case 20: MraidInteractor.H((MraidInteractor.Callback) someObject); break;
            case 21: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) someObject;
                int ignored = RichMediaWebView$c.b;
                // The first argument is a fixed tag for this violation, and the second is always
                // an empty string.
                callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                break;
            }
            case 22: VideoModuleInterface.I((DiRegistry) someObject); break;
            case 23: VideoModuleInterface.q((DiRegistry) someObject); break;
            case 24: MediaFileParser.b((ParseError) someObject); break;
            case 25: ((VastVideoPlayer.EventListener) someObject).onAdClick(); break;
            case 26: ((VastVideoPlayer.EventListener) someObject).onComplete(); break;
            case 27: ((c_2.b_2) someObject).onVideoPaused(); break;
            case 28: {
                c_2 responder = (c_2) someObject;
                // The comparison is exact, so only a volume of exactly 0 counts as muted. For
                // example, 0.0 becomes 1 and 0.4 becomes 0, which means any nonzero level is muted
                // rather than raised.
                final boolean isMuted = responder.a.getCurrentVolume() == 0f;
                responder.a.setVolume(isMuted ? 1f : 0f);
                break;
            }
            default: {
                c_2 responder = (c_2) someObject;
                // The collection in h is emptied before a() runs, so a() always sees it empty.
                responder.h.clear();
                responder.a();
                break;
            }
        }
    }
}
