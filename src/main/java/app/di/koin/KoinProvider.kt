/*
 * Exposes the globally started Koin instance and fails when Koin hasn't been started.
 */
package app.di.koin

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

interface KoinProvider {
    val koin: Koin
        get() = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
}
