/*
 * Reports a device id as a GET query parameter and turns the outcome into a Boolean. It blocks the
 * calling thread, so run execute off the main thread.
 */
package app.cleaner.apps

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

class SendDeviceIdTask(
    private val scope: CoroutineScope,
    private val service: RemoteService,
    private val deviceId: String
) {

    fun execute(): Boolean {

        // Any exception, from a malformed URL to an IOException, yields false; a 204 reply also
        // yields false because the code must be exactly 200.
        val success = runCatching {
            val url = Uri.parse(service.adjustInfoUrl)
                .buildUpon()
                .apply {
                    appendQueryParameter("deviceId", deviceId)
                }
                .build()
                .toString()

            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            val response = service.okHttpClient.newCall(request).execute()

            return@runCatching response.use { it.isSuccessful && it.code == 200 }
        }.getOrDefault(false)

        return success
    }
}
