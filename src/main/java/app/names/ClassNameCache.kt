/*
 * Caches the JVM name of each class in a ConcurrentHashMap, working it out on the first request.
 */
package app.names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getClassName(): String {
    return cache[this] ?: this.java.name.also {
        cache[this] = it
    }
}
