/*
 * Sets up the generic c_2 loader for banner presenters. It forwards the logger, parser, interactor
 * function, resources repository and web view cache. It wraps the tracker creator, background
 * detector, MRAID configurator and viewability tracker into an InteractorFunction.
 */
package app.richmedia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class BannerRichMediaAdLoader extends c_2<BannerAdPresenter> {

    public BannerRichMediaAdLoader(@NonNull Logger logger, @NonNull RichMediaAdResponseParser richMediaAdResponseParser, @NonNull RichMediaVisibilityTrackerCreator richMediaAdItemVisibilityTrackerCreator, @NonNull AppBackgroundDetector appBackgroundDetector, @NonNull MraidConfigurator mraidConfigurator, @NonNull Function<RichMediaAdObject, RichMediaAdInteractor> function, @NonNull OMWebViewViewabilityTracker oMWebViewViewabilityTracker, @NonNull ResourcesRepository resourcesRepository, @NonNull LoadedWebViewCache loadedWebViewCache) {
        // function produces a RichMediaAdInteractor from a RichMediaAdObject, and
        // InteractorFunction casts its input to a RichMediaAdInteractor to build an a_2, so the
        // two meet on the interactor type. The same logger reaches both the superclass and every
        // a_2 created.
        super(logger, richMediaAdResponseParser, function,
                new InteractorFunction(
                        logger,
                        richMediaAdItemVisibilityTrackerCreator,
                        appBackgroundDetector,
                        mraidConfigurator,
                        oMWebViewViewabilityTracker
                ), resourcesRepository, loadedWebViewCache);
    }
}
