/*
 * Sends install tracking values as GET query parameters to the tracker install endpoint, returning
 * true only when the reply code is exactly 200 and false on any exception.
 */
package app.cleaner.apps

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

class SendReferrerTask(
    private val scope: CoroutineScope,
    private val service: RemoteService,
    private val params: Map<String, String>
) {

    fun execute(): Boolean {

        val success = runCatching {
            val url = Uri.parse(service.trackerInstallUrl)
                .buildUpon()
                .apply {
                    params.forEach { (key, value) ->
                        appendQueryParameter(key, value)
                    }
                }
                .build()
                .toString()

            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            val response = service.okHttpClient.newCall(request).execute()

            // use closes the response even if the check throws; isSuccessful alone would accept
            // 201 to 299, but the code comparison narrows it to 200.
            return@runCatching response.use { it.isSuccessful && it.code == 200 }
        }.getOrDefault(false)

        return success
    }
}
