/*
 * Writes messages to logcat at debug level under the given tag.
 */
package logging

import android.util.Log

object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
