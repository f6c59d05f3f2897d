/*
 * Sends a map of values to the GAID info endpoint as query parameters of a blocking GET, returning
 * true only for status 200 and false on any exception.
 */
package app.cleaner.apps

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

class SendGaidInfoTask(
    private val scope: CoroutineScope,
    private val service: RemoteService,
    private val params: Map<String, String>
) {

    fun execute(): Boolean {

        val success = runCatching {
            val url = Uri.parse(service.gaidInfoUrl)
                .buildUpon()
                .apply {
                    // Parameters follow the map's iteration order; an empty map sends the bare
                    // URL, and values are percent-encoded, so a to "x y" gives ?a=x%20y.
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

            return@runCatching response.use { it.isSuccessful && it.code == 200 }
        }.getOrDefault(false)

        return success
    }
}
