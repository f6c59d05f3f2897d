/*
 * Sends each named event to both YandexMetrica and Firebase Analytics and logs it first. Empty
 * names are skipped. Any exception is logged and reported to YandexMetrica rather than thrown to
 * the caller.
 */
package app.util

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yandex.metrica.YandexMetrica
import logging.Logger

class AnalyticsReporter {

    fun reportEvent(eventName: String) {
        if (eventName.isNotEmpty()) {
            try {
                Logger.log("YAMetrica", "eventName = $eventName")
                YandexMetrica.reportEvent(eventName)
                // Firebase gets an empty Bundle because this event has no parameters.
                Firebase.analytics.logEvent(eventName, Bundle())
            } catch (e: Exception) {
                Logger.log("YAMetrica", "e = ${e.message}")
                YandexMetrica.reportUnhandledException(e)
            }
        }
    }

    fun reportEventWithData(eventName: String, map: Map<String, Any>) {
        if (eventName.isNotEmpty()) {
            try {
                Logger.log("YAMetrica", "eventName = $eventName, data = $map")
                YandexMetrica.reportEvent(eventName, map)
                val bundle = Bundle()
                map.entries.forEach {
                    // Each value is stored as its toString(), so 3 becomes "3", while
                    // YandexMetrica gets the original map.
                    bundle.putString(it.key, it.value.toString())
                }
                Firebase.analytics.logEvent(eventName, bundle)
            } catch (e: Exception) {
                Logger.log("YAMetrica", "e = ${e.message}")
                YandexMetrica.reportUnhandledException(e)
            }
        }
    }
}
