package app.di.koin

import core.Koin
import runtime.globalKoin

interface KoinProvider {
    /**
     * Throws IllegalStateException until a global Koin application has been started.
     */
    val koin: Koin
        get() = globalKoin ?: error("KoinApplication has not been started")
}
