package startup

import android.content.Context
import android.content.SharedPreferences
import app.cleaner.apps.InstallReferrerService
import app.cleaner.apps.ReferrerStateListener
import com.android.installreferrer.api.InstallReferrerClient
import kotlin.coroutines.suspendCoroutine
import org.koin.core.context.GlobalContext

/**
 * Reads the install referrer from Google Play once and sends it to the tracker; after a
 * successful send ("referrer_sent") it does nothing.
 */
suspend fun Context.startReferrerSync() {
    val koin = GlobalContext.get()
    if (koin.get<SharedPreferences>().getBoolean("referrer_sent", false)) return
    val service = koin.get<InstallReferrerService>()
    service.referrerClient = InstallReferrerClient.newBuilder(this).build()
    val connected = suspendCoroutine { service.referrerClient.startConnection(ReferrerStateListener(service, it)) }
    if (connected && service.fetchReferer().isSuccess) service.sendReferer()
    service.referrerClient.endConnection()
}
