/*
 * Handles an impression from the interactor by reading the ad's j field at that moment. It passes
 * that field to Objects.onNotNull with an ImpressionConsumer of kind 3, which carries the ad and
 * the viewability tracker.
 */
package app.richmedia;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.b_2;

import app.tracking.ImpressionConsumer;

public final class ImpressionCallback implements RichMediaAdInteractor.Callback {
    public ImpressionCallback(final b_2 ad, OMWebViewViewabilityTracker tracker) {
        this.owner = ad;
        this.tracker = tracker;
    }

    public final b_2 owner;
    public final OMWebViewViewabilityTracker tracker;

    @Override
    public final void onImpressionTriggered() {
        b_2 ad = this.owner;
        Objects.onNotNull(ad.j, new ImpressionConsumer(3,ad,this.tracker));
    }
}
