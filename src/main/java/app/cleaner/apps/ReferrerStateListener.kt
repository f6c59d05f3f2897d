/*
 * Turns the install referrer client's setup callbacks into a suspended coroutine's result: true
 * only when setup finishes with OK, false for every other code or a disconnect, with analytics
 * events for the unsupported and unavailable cases.
 */
package app.cleaner.apps

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ReferrerStateListener(
    private val service: InstallReferrerService,
    private val continuation: Continuation<Boolean>,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            // runCatching absorbs the exception from resuming an already resumed continuation,
            // e.g. a disconnect arriving after setup finished.
            InstallReferrerResponse.OK -> runCatching { continuation.resume(true) }
            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                service.analytics.reportEvent("REFERRER_NOT_SUPPORTED")
                runCatching { continuation.resume(false) }
            }
            InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                service.analytics.reportEvent("REFERRER_UNAVAILABLE")
                runCatching { continuation.resume(false) }
            }
            else -> runCatching { continuation.resume(false) }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        runCatching { continuation.resume(false) }
    }
}
