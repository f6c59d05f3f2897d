/*
 * Sends one ad revenue amount as a GET request to the remote service's ad revenue URL and returns
 * true only when the server answers HTTP 200.
 */
package app.cleaner.apps

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.util.Locale

class AdRevenueSender(
    private val repository: RemoteService,
    private val revenue: Double
) {

	suspend fun send(): Boolean = withContext(Dispatchers.IO) {

		return@withContext runCatching {
			val uri = Uri.parse(repository.adRevenueUrl)
			val builder = uri.buildUpon()

			// Locale.ROOT keeps a dot as the decimal separator, and eight decimals are fixed, so
			// 0.0012 is sent as 0.00120000 while revenueOriginal sends 0.0012.
			builder.appendQueryParameter("revenue", String.format(Locale.ROOT, "%.8f", revenue))
			builder.appendQueryParameter("revenueOriginal", revenue.toString())

			val call = repository.okHttpClient.newCall(
				Request.Builder()
					.url(builder.build().toString())
					.method("GET", null)
					.build()
			)

			val response = call.execute()
			response.use { it.isSuccessful && it.code == 200 }
		}.getOrElse {
			false
		}
	}
}
