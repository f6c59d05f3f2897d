/*
 * Gets the install referrer query, caches it in shared preferences under "referrer_query", and
 * parses it into referrerUri, which isOrganic and sendReferer then read. fetchReferer must run
 * first, after referrerClient is set; until then referrerUri stays null and isOrganic returns
 * true. sendReferer posts the query parameters through SendReferrerTask, records success in
 * preferences and analytics, and reports the same parameters plus the device id and organic flag
 * as a user profile. sendAdvertisingIds posts the two advertising ids through SendGaidInfoTask on
 * the IO dispatcher.
 */
package app.cleaner.apps

import android.content.SharedPreferences
import android.net.Uri
import app.ads.DeviceIdProvider
import app.util.AnalyticsReporter
import com.android.installreferrer.api.InstallReferrerClient
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallReferrerService(
    private val preferences: SharedPreferences,
    private val remoteRepository: RemoteService,
    private val deviceUUID: DeviceIdProvider,
) {
    val analytics = AnalyticsReporter()
    var referrerUri: Uri? = null
    /**
     * Must be assigned before fetchReferer reads it; otherwise the access throws inside
     * runCatching and the result is a failure.
     */
    lateinit var referrerClient: InstallReferrerClient

    suspend fun fetchReferer(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            var data = preferences.getString("referrer_query", "")!!
            // A cached query is reused, so the client is read only while nothing is stored, and
            // everything up to the first slash is dropped, e.g. "x/utm_source=a" becomes
            // "utm_source=a".
            if (data.isEmpty()) {
                data = referrerClient.installReferrer.installReferrer
                data = data.substringAfter("/")
            }

            preferences.edit().putString("referrer_query", data).apply()
            // encodedQuery keeps the raw query so getQueryParameter can decode each value later.
            referrerUri = Uri.Builder().encodedQuery(data).build()
        }
    }

    fun isOrganic(): Boolean {
        val referrer = referrerUri
        val utm_source = referrer?.getQueryParameter("utm_source")
        val utm_medium = referrer?.getQueryParameter("utm_medium")
        // A null referrerUri makes both parameters null, so it counts as organic.
        return utm_source.isNullOrEmpty() || utm_source.contains("not set") || utm_medium.isNullOrEmpty() ||
                utm_medium.contains("not set") || utm_medium == "organic"
    }

    suspend fun sendAdvertisingIds(gaid: String, aaid: String) {
        val params = buildMap {
            put("gaid", gaid)
            put("aaid", aaid)
        }

        withContext(Dispatchers.IO) {
            SendGaidInfoTask(this, remoteRepository, params).execute()
        }
    }

    suspend fun sendReferer() {
        val referrerBuilder = UserProfile.newBuilder()
        val params = buildMap {
            referrerUri?.queryParameterNames?.forEach {
                val value = referrerUri?.getQueryParameter(it) ?: ""
                referrerBuilder.apply(Attribute.customString(it).withValue(value))
                put(it, value)
            }
        }
        val result = withContext(Dispatchers.IO) {
            SendReferrerTask(this, remoteRepository, params).execute()
        }

        if (result) {
            preferences.edit().putBoolean("referrer_sent", true).apply()
            analytics.reportEvent("REFERRER_SEND")
        } else {
            analytics.reportEvent("REFERRER_SEND_ERROR")
        }

        // These attributes are added and the profile is reported whether or not the send
        // succeeded.
        referrerBuilder.apply(Attribute.customString("X-AndroidId").withValue(deviceUUID.getDeviceId()))
        referrerBuilder.apply(Attribute.customString("is_organic").withValue(isOrganic().toString()))
        YandexMetrica.reportUserProfile(referrerBuilder.build())
    }
}
