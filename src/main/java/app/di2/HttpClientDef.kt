/*
 * Koin definition that builds the OkHttpClient with debug-only body logging, 60-second timeouts
 * and two application interceptors, which use the Context and DeviceIdProvider resolved from the
 * scope.
 */
package app.di2

import android.content.Context
import android.content.pm.ApplicationInfo
import app.ads.DeviceIdProvider
import app.network.ClientInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HttpClientDef : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient {

        val context: Context = p1.get()
        val deviceIdProvider: DeviceIdProvider = p1.get()

        val logging = HttpLoggingInterceptor()
        // The result is nonzero only when the FLAG_DEBUGGABLE bit is set; otherwise logging stays
        // at NONE.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        logging.setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

        return OkHttpClient.Builder().apply {
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
            // Network interceptors run after application ones, so the log shows the headers
            // HeaderInterceptor adds; HeaderInterceptor runs before ClientInterceptor.
            addNetworkInterceptor(logging)
            addInterceptor(HeaderInterceptor(context, deviceIdProvider))
            addInterceptor(ClientInterceptor(context))
            retryOnConnectionFailure(true)
        }.build()
    }
}
