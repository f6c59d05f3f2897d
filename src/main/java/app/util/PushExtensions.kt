package app.util

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Saves when the push under [key] was acted on; an empty key saves nothing.
 */
fun SharedPreferences.markPushShown(key: String) {
    if (key.isNotEmpty()) edit().putLong(key, System.currentTimeMillis()).apply()
}

/**
 * The main dispatcher, running at once when already on the main thread, with its own Job so that
 * [cancelContext] can stop what was launched in it.
 */
fun immediateDispatcher(): CoroutineContext = Dispatchers.Main.immediate + Job()

/** Cancels the Job of this context, and so every coroutine running in it. */
fun CoroutineContext.cancelContext() = cancel()
