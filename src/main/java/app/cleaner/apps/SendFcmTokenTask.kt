/*
 * Sends the FCM token as the key query parameter and reports whether the server answered 200;
 * RemoteService.sendFcmToken runs it on the IO dispatcher.
 */
package app.cleaner.apps

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

class SendFcmTokenTask(
    private val scope: CoroutineScope,
    private val service: RemoteService,
    private val token: String
) {

    fun execute(): Boolean {

        val success = runCatching {
            val url = Uri.parse(service.firebaseUrl)
                .buildUpon()
                .apply {
                    appendQueryParameter("key", token)
                }
                .build()
                .toString()

            // No method is set, so OkHttp sends a GET; appendQueryParameter percent-encodes the
            // token, so a space becomes %20.
            val request = Request.Builder()
                .url(url)
                .build()

            val response = service.okHttpClient.newCall(request).execute()

            return@runCatching response.use { it.isSuccessful && it.code == 200 }
        }.getOrDefault(false)

        return success
    }
}
