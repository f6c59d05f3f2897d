/*
 * Bridges window layout updates into a flow emitter. Each accepted value is cast to
 * WindowLayoutInfo and passed, together with the stored emitter, to a static helper.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import app.flow.Emitter;
import app.flow.EmitterScope;

public final class c_2 implements Consumer {
    public final Emitter c;

    public c_2(EmitterScope emitterScope) {
        this.c = emitterScope;
    }

    @Override
    public final void accept(Object obj) {
        WindowInfoTrackerImpl$windowLayoutInfo$1.f(this.c, (WindowLayoutInfo) obj);
    }
}
