package app.log

import android.util.Log

/**
 * Debug log of the workers.
 */
object L {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
