/*
 * Sets up the app process on creation, choosing by process name: in the main process it starts
 * Koin, initializes AppMetrica and analytics, applies Remote Config fetch settings and starts a
 * referrer sync on a background coroutine, while other processes only get a WebView data directory
 * suffix. WorkManager asks this class for its configuration, so workers are built through Koin. An
 * InstallReferrerService is resolved from Koin lazily, on the first getSettings call, which needs
 * Koin to be running.
 */
package com.auto.touch.cleaner.junk

import analytics.Analytics
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import app.cleaner.apps.InstallReferrerService
import startup.KoinSetup
import startup.startReferrerSync

/**
 * Implementing Configuration.Provider lets WorkManager read workManagerConfiguration when it
 * initializes on demand.
 */
internal class KApp : Application(), KoinComponent, Configuration.Provider {

    // WorkManager starts on first use with this configuration: workers come from Koin
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded before any other
        // app code needs them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The current process name comes from matching this pid among the running processes; if no
        // entry matches, processName is null and onCreate sets nothing else up.
        val processName = activityManager.runningAppProcesses
            .firstOrNull { it.pid == Process.myPid() }?.processName
        if (processName != null) {
            if (packageName != processName) {
                // Secondary processes need their own WebView data directory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    // Only available from API 28, and it must run before this process uses any
                    // WebView, which is why it sits this early.
                    WebView.setDataDirectorySuffix(processName)
            } else {
                // Koin starts only in the main process, so Koin lookups fail in other processes.
                // Koin is process-wide: a second Application in one process (Robolectric makes one
                // per test) keeps the Koin already running
                if (GlobalContext.getOrNull() == null) startKoin(KoinSetup(this))
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)



                // The AppMetrica API key comes from BuildConfig, so it is set per build.
                val config = YandexMetricaConfig.newConfigBuilder(BuildConfig.METRICA_KEY).build()
                // Initializing the AppMetrica SDK.
                YandexMetrica.activate(applicationContext, config)
// Automatic tracking of user activity.
                YandexMetrica.enableActivityAutoTracking(this)
                Analytics.init(this)

                // Applies a one-hour minimum fetch interval and a 60-second fetch timeout; the
                // call is asynchronous and nothing waits for it to finish.
                FirebaseRemoteConfig.getInstance().also { config ->
                    config.setConfigSettingsAsync(
                        remoteConfigSettings(RemoteConfigSettings.instance)
                    )
                }

                // The scope is not tied to any lifecycle, and it is created once for each
                // main-process start.
                CoroutineScope(Dispatchers.IO).launch {
                    startReferrerSync()
                }

            }
        }
    }


    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated process environments, never on a production
        // device, so this stopKoin is not a reliable shutdown path.
        stopKoin()
    }

    /**
     * Acts as the initializer for settingsLazy: it uses the component's own scope when it has one
     * and the root scope otherwise, which is the case for KApp, since it is only a KoinComponent.
     */
    @OptIn(KoinInternalApi::class)
    private class SettingsResolver(
        private val koinProvider: KoinComponent
    ) : () -> InstallReferrerService {

        override fun invoke(): InstallReferrerService {
            val scope = when (koinProvider) {
                is KoinScopeComponent -> koinProvider.scope
                else -> koinProvider.getKoin().scopeRegistry.rootScope
            }
            return scope.get()
        }
    }

    /**
     * SYNCHRONIZED resolves the service once and makes concurrent first callers wait. If
     * resolution throws, for example outside the main process where Koin was not started, nothing
     * is cached and the next access tries again.
     */
    private val settingsLazy: Lazy<InstallReferrerService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SettingsResolver(this))

    companion object {

        const val defaultValue = 0

        @JvmStatic
        fun getSettings(app: KApp) = app.settingsLazy.value
    }


    /**
     * Acts as the builder block for remoteConfigSettings, and one shared instance serves every
     * call.
     */
    class RemoteConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {

        companion object {
            val instance = RemoteConfigSettings()
        }

        override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
            // 3_600 seconds is one hour: fetches made sooner than this after a successful fetch
            // are served from cache.
            builder.setMinimumFetchIntervalInSeconds(3_600L)
            builder.setFetchTimeoutInSeconds(60L)
        }
    }
}
