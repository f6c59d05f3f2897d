/*
 * When the timer fires, reads owner.m at that moment and passes it, with a DispatchConsumer of
 * kind 22, to Objects.onNotNull.
 */
package app.richmedia;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.b_2;

import app.dispatch.DispatchConsumer;

public final class TimePassedListener implements Timer.Listener {
    public TimePassedListener(final b_2 ad) {
        this.owner = ad;
    }

    public final b_2 owner;

    @Override
    public final void onTimePassed() {
        Objects.onNotNull(this.owner.m, new DispatchConsumer(22));
    }
}
