package app.extensions

import android.content.SharedPreferences
import util.isTrue

/** True when the task whose time is saved under [key] is due again. */
fun SharedPreferences.getBooleanPref(key: String): Boolean = isTrue(key)
