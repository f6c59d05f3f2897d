/*
 * Turns power, battery, screen and package broadcasts into queued PushWorker jobs, skipped while
 * the app's own process is the first foreground one. onReceive checks PushSettingsManager switches
 * per action and enqueues unique one-time work named after the action. registerEventFilters
 * re-registers this same instance on the application context, swapping between battery low and
 * battery okay. Screen events only set the shared PremiumState screenOff flag and never enqueue
 * work.
 */
package com.auto.touch.cleaner.junk.receiver

import app.ads.PremiumState
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.cleaner.apps.PushSettingsManager
import com.auto.touch.cleaner.junk.worker.PushWorker
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@OptIn(KoinInternalApi::class)
class CommonEventReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Resolved on first use from the component's own Koin scope if it has one, otherwise from the
     * root scope; screenState below does the same.
     */
    private val settings by lazy {
        val scope = (this as? KoinScopeComponent)?.let { provider -> provider.scope }
            ?: getKoin().scopeRegistry.rootScope

        scope.get<PushSettingsManager>()
    }

    private val screenState by lazy {
        val scope = (this as? KoinScopeComponent)?.let { provider -> provider.scope }
            ?: getKoin().scopeRegistry.rootScope

        scope.get<PremiumState>()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val procInfos: List<RunningAppProcessInfo>? = manager.runningAppProcesses
        val runningApp = procInfos?.firstOrNull { info ->
            info.importance == IMPORTANCE_FOREGROUND
        }

        // Comparing with true treats a null process list or package list as not foreground, so the
        // event is still handled.
        if(runningApp?.pkgList?.contains(context.packageName) == true) {
            return
        }

        val dataBuilder = Data.Builder()
        dataBuilder.putString("action", intent.action)

        when(intent.action ?: return) {
            Intent.ACTION_POWER_CONNECTED -> {
                if(!settings.isPushEnabled("notif_event_battery")) return
            }
            Intent.ACTION_POWER_DISCONNECTED -> {
                if(!settings.isPushEnabled("notif_event_battery")) return
            }
            Intent.ACTION_BATTERY_LOW -> {
                // Low battery re-registers the receiver to listen for BATTERY_OKAY instead of
                // BATTERY_LOW, and BATTERY_OKAY swaps back and queues nothing, so only one of the
                // two is watched at a time.
                registerEventFilters(context, false)

                if(!settings.isPushEnabled("notif_event_battery")) return
            }
            Intent.ACTION_BATTERY_OKAY -> {
                registerEventFilters(context, true)
                return
            }
            Intent.ACTION_USER_PRESENT -> {
                screenState.screenOff.value = false
                return
            }
            Intent.ACTION_SCREEN_OFF -> {
                screenState.screenOff.value = true
                return
            }
            Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_ADDED -> {
                if(!settings.isPushEnabled("notif_event_app")) return

                // An update of an installed package arrives as a removal plus an addition with
                // EXTRA_REPLACING set; skipping those leaves only real installs and uninstalls.
                val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                if (replacing) return

                dataBuilder.put("data", intent.data?.encodedSchemeSpecificPart)
            }
            else -> return
        }

        // Name and tag become NOTIFICATION_SEND_ plus the action, for example
        // NOTIFICATION_SEND_android.intent.action.ACTION_POWER_CONNECTED; REPLACE cancels a
        // still-pending job with the same name.
        val id = String.format("NOTIFICATION_SEND_%s", intent.action)
        val request = OneTimeWorkRequestBuilder<PushWorker>()
            .addTag(id)
            .setInputData(dataBuilder.build())
            .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(id, ExistingWorkPolicy.REPLACE, request)
    }

    fun registerEventFilters(context: Context, state: Boolean) {
        // Unregistering first keeps this instance from being registered twice, and runCatching
        // swallows the exception thrown when it was not registered yet.
        runCatching {
            context.applicationContext.unregisterReceiver(this)
        }

        IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)

            if(state) {
                addAction(Intent.ACTION_BATTERY_LOW)
            } else {
                addAction(Intent.ACTION_BATTERY_OKAY)
            }

            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_OFF)

            context.applicationContext.registerReceiver(this@CommonEventReceiver, this)
        }

        IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addCategory(Intent.CATEGORY_DEFAULT)

            // Package broadcasts carry a package: URI, so this filter only matches them once the
            // package data scheme is added.
            priority = 1000
            addDataScheme("package")

            context.applicationContext.registerReceiver(this@CommonEventReceiver, this)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
