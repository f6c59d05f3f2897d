/*
 * Caches load plans by class key in an ArrayMap, alongside an atomic ClassKey slot and one shared
 * static plan.
 */
package app.registry;

import androidx.collection.ArrayMap;

import app.key.ClassKey;
import app.load.DecodeStage;
import app.load.LoadPlan;
import app.transcode.IdentityTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    /**
     * A single static plan built entirely from Object classes, whose only stage has an empty
     * decoder list and an identity transcoder.
     */
    public static final LoadPlan<?, ?, ?> NO_PATHS_SIGNAL = new LoadPlan(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStage(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder(), null)), null);
    public final ArrayMap<ClassKey, LoadPlan<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<ClassKey> keyRef = new AtomicReference<>();
}
