package util

import android.content.SharedPreferences

/**
 * A task such as cleaning counts as done for this long after the time saved under its key.
 */
private const val DEFAULT_TIMEOUT_MINUTES = 10

/** Saves the current time under [key]. */
fun saveTimestamp(preferences: SharedPreferences, key: String) {
    preferences.edit().putLong(key, System.currentTimeMillis()).apply()
}

/**
 * True when the time saved under [key] is at least [minutes] old, or nothing is saved.
 */
fun SharedPreferences.isExpired(key: String, minutes: Int): Boolean =
    System.currentTimeMillis() - getLong(key, 0L) >= minutes * 60_000L

/** True when the task saved under [key] is due again. */
fun SharedPreferences.isTrue(key: String): Boolean = isExpired(key, DEFAULT_TIMEOUT_MINUTES)
