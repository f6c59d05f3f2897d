/*
 * Builds a new b_2 for each RichMediaAdInteractor it is applied to, with the background detector,
 * logger, timer, viewability tracker, tracker creator and MRAID configurator fixed at
 * construction.
 */
package app.richmedia;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class InterstitialInteractorFunction implements Function {

    public InterstitialInteractorFunction(Logger logger, RichMediaVisibilityTrackerCreator creator, Timer timer, AppBackgroundDetector detector, MraidConfigurator configurator, OMWebViewViewabilityTracker tracker) {
        this.logger = logger;
        this.creator = creator;
        this.timer = timer;
        this.detector = detector;
        this.configurator = configurator;
        this.tracker = tracker;
    }

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator creator;
    public final Timer timer;
    public final AppBackgroundDetector detector;
    public final MraidConfigurator configurator;
    public final OMWebViewViewabilityTracker tracker;

    @Override
    public Object apply(Object obj) {
        // b_2 takes its arguments in a different order from this constructor, with the detector
        // first and the interactor fifth, so edits must follow b_2's parameter list. Every b_2
        // made here shares one Timer.
        return new b_2(this.detector, this.logger, this.timer, this.tracker, (RichMediaAdInteractor) obj, this.creator, this.configurator);
    }
}
