/*
 * OkHttp interceptor that adds device, app, locale and version headers to each request before
 * passing it on.
 */
package app.di2

import android.content.Context
import app.ads.DeviceIdProvider
import app.util.SystemUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    val context: Context,
    val remoteConfig: DeviceIdProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, and the locale is read on every request, so a
        // locale change applies to the next call.
        val newRequest = request.newBuilder()
            .addHeader("X-AndroidId", remoteConfig.getDeviceId())
            .addHeader("X-AppId", "com.auto.touch.cleaner.junk")
            .addHeader("X-Locale", with(SystemUtils) { context.currentLocale }.toString())
            .addHeader("X-AppVersion", "3.8")
            .build()
        return chain.proceed(newRequest)
    }
}
