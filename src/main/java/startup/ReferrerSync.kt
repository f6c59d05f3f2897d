package startup

import android.content.SharedPreferences
import app.cleaner.apps.ReferrerStateListener
import com.android.installreferrer.api.InstallReferrerClient
import com.auto.touch.cleaner.junk.KApp
import kotlin.coroutines.suspendCoroutine
import org.koin.core.component.get

/**
 * Reads the install referrer from Play once and sends it, until a send has succeeded
 * ("referrer_sent"). Without a Play Store the connection fails and nothing is sent.
 */
internal suspend fun KApp.startReferrerSync() {
    if (get<SharedPreferences>().getBoolean("referrer_sent", false)) return
    val service = KApp.getSettings(this)
    service.referrerClient = InstallReferrerClient.newBuilder(this).build()
    val connected = suspendCoroutine { service.referrerClient.startConnection(ReferrerStateListener(service, it)) }
    if (connected && service.fetchReferer().isSuccess) service.sendReferer()
    service.referrerClient.endConnection()
}
