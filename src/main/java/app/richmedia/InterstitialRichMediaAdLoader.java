/*
 * Sets up the generic c_2 loader for interstitial presenters. It forwards the logger, parser,
 * interactor function, resources repository and web view cache. It packs the tracker creator,
 * timer, background detector, MRAID configurator and viewability tracker into an
 * InterstitialInteractorFunction.
 */
package app.richmedia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class InterstitialRichMediaAdLoader extends c_2<InterstitialAdPresenter> {

    public InterstitialRichMediaAdLoader(@NonNull Logger logger, @NonNull RichMediaAdResponseParser richMediaAdResponseParser, @NonNull RichMediaVisibilityTrackerCreator richMediaAdItemVisibilityTrackerCreator, @NonNull Timer timer, @NonNull AppBackgroundDetector appBackgroundDetector, @NonNull MraidConfigurator mraidConfigurator, @NonNull Function<RichMediaAdObject, RichMediaAdInteractor> function, @NonNull OMWebViewViewabilityTracker oMWebViewViewabilityTracker, @NonNull ResourcesRepository resourcesRepository, @NonNull LoadedWebViewCache loadedWebViewCache) {
        // The only input the banner loader lacks is the Timer, which reaches b_2 through
        // InterstitialInteractorFunction rather than through the superclass. The
        // RichMediaAdInteractor that function produces is the type InterstitialInteractorFunction
        // casts its input to.
        super(logger, richMediaAdResponseParser, function,
                new InterstitialInteractorFunction(
                        logger,
                        richMediaAdItemVisibilityTrackerCreator,
                        timer,
                        appBackgroundDetector,
                        mraidConfigurator,
                        oMWebViewViewabilityTracker
                ), resourcesRepository, loadedWebViewCache);
    }
}
