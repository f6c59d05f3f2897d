/*
 * Builds a new a_2 for each RichMediaAdInteractor it is applied to, reusing the logger, visibility
 * tracker creator, background detector, MRAID configurator and viewability tracker fixed at
 * construction.
 */
package app.richmedia;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.a_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class InteractorFunction implements Function {

    public InteractorFunction(Logger logger, RichMediaVisibilityTrackerCreator creator, AppBackgroundDetector detector, MraidConfigurator configurator, OMWebViewViewabilityTracker tracker) {
        this.logger = logger;
        this.creator = creator;
        this.detector = detector;
        this.configurator = configurator;
        this.tracker = tracker;
    }

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator creator;
    public final AppBackgroundDetector detector;
    public final MraidConfigurator configurator;
    public final OMWebViewViewabilityTracker tracker;

    @Override
    public Object apply(Object obj) {
        // The argument is cast without checking, so anything other than a RichMediaAdInteractor
        // raises ClassCastException. Every a_2 made by one function shares the same collaborators.
        return new a_2(this.logger, (RichMediaAdInteractor) obj, this.creator, this.detector, this.configurator, this.tracker);
    }
}
