/*
 * Turns a visibility callback into AdStateMachine.Event.IMPRESSION passed to owner.b's onEvent,
 * reading that field on each call rather than at construction.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;

public final class VisibilityListener implements VisibilityTrackerListener {
    public VisibilityListener(final b_2 ad) {
        this.owner = ad;
    }

    public final b_2 owner;

    @Override
    public final void onVisibilityHappen() {
        this.owner.b.onEvent(AdStateMachine.Event.IMPRESSION);
    }
}
