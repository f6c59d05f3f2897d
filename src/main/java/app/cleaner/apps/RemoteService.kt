/*
 * Sends support feedback and tracking data to a backend whose base address comes from the build
 * configuration. The Send*Task classes read the endpoint URLs and okHttpClient from this class, so
 * every request shares one client. sendFcmToken moves a blocking task onto the IO dispatcher,
 * while feedback builds and runs its own JSON POST.
 */
package app.cleaner.apps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.auto.touch.cleaner.junk.BuildConfig
import org.json.JSONObject

class RemoteService(val okHttpClient: OkHttpClient) {


    val supportUrl = "${BuildConfig.API_URL}/v1/public/support"

    val trackerInstallUrl = "${BuildConfig.API_URL}/v1/public/tracker/install"

    val adRevenueUrl = "${BuildConfig.API_URL}/v1/public/tracker/adrevenue"

    val firebaseUrl = "${BuildConfig.API_URL}/v1/public/firebase"

    val adjustInfoUrl = "${BuildConfig.API_URL}/v1/public/tracker/add/info/adjust"

    val gaidInfoUrl = "${BuildConfig.API_URL}/v1/public/tracker/add/info/gaid"


    private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * Returns false on any network error or non-200 status, as decided inside the task.
     */
    suspend fun sendFcmToken(token: String): Boolean = withContext(Dispatchers.IO) {
        SendFcmTokenTask(this, this@RemoteService, token).execute()
    }

    suspend fun pushRevenue(revenue: Double): Boolean = AdRevenueSender(this, revenue).send()

    suspend fun feedback(body: String): Result<Response> = withContext(Dispatchers.IO) {
        val json = JSONObject().apply {
            put("body", body)
        }.toString().toRequestBody(jsonMediaType)

        val request = Request.Builder()
            .url(supportUrl)
            .post(json)
            .build()

        // Non-2xx replies still give a success Result; only thrown errors, such as an IOException,
        // become failures. The returned Response is already closed.
        runCatching {
            okHttpClient.newCall(request).execute()
        }.onSuccess { result ->
            // Only the outcome matters; the response body is not read.
            result.close()
        }
    }
}
