/*
 * Holds a map from class keys to lists of classes and an atomic ClassKey slot; it has no methods,
 * so callers manage both.
 */
package app.registry;

import androidx.collection.ArrayMap;

import app.key.ClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassListCache {
    public final ArrayMap<ClassKey, List<Class<?>>> cache = new ArrayMap<>();
    public final AtomicReference<ClassKey> keyRef = new AtomicReference<>();
}
