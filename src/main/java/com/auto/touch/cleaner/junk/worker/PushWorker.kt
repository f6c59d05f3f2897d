/*
 * Runs as a WorkManager job that turns a device event or a Firebase message into at most one
 * notification, subject to daily and interval limits. doWork first applies the remote-config gates
 * and the "event_push" log kept by appUsageManager. It then picks a message by the "action" input,
 * or decodes the "firebase" input when no action is set. Finally it shows the message on the
 * interactive channel or falls back to the default channel. Each notification shown is logged as
 * an "event_push" event, which is what later limit and timeout checks count, so showing and
 * logging must stay paired.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cleaner.apps.AppManager
import app.cleaner.apps.InstallReferrerService
import app.cleaner.apps.PushSettingsManager
import app.cleaner.apps.RemoteConfigFetcher
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.FirebasePushMessage
import com.auto.touch.cleaner.junk.model.NotificationType
import com.auto.touch.cleaner.junk.model.PushMessage
import com.auto.touch.cleaner.junk.services.CommonService
import com.google.android.play.core.appupdate.d_2 as d
import app.db.PackagesDao
import utils.startCommandService as startCommand
import app.notification2.DefaultChannelNotifier
import app.notification2.NotificationUtils
import app.ads.AppUsageManager
import app.util.SystemUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

/**
 * Takes its collaborators through the constructor, so it needs a custom WorkerFactory;
 * WorkManager's default factory only supplies Context and WorkerParameters.
 */
class PushWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val settingManager: PushSettingsManager,
    private val appManager: AppManager,
    private val appUsageManager: AppUsageManager,
    private val packagesDao: PackagesDao,
    private val remoteConfigFields: RemoteConfigFetcher,
    private val installRefererService: InstallReferrerService
): CoroutineWorker(context, workerParams) {

    /**
     * Keys of the inputData read by doWork: EXTRA_ACTION picks the branch, EXTRA_DATA carries a
     * package name for the package branches, and EXTRA_FIREBASE_PUSH carries a JSON
     * FirebasePushMessage used when no action is given.
     */
    companion object {
        const val EXTRA_DATA = "data"
        const val EXTRA_ACTION = "action"
        const val EXTRA_FIREBASE_PUSH = "firebase"
    }

    override suspend fun doWork(): Result {
        // Fails at once unless the remote flag or d.b0() lets pushes through; when both are false
        // nothing is shown and nothing is logged.
        if(!remoteConfigFields.push22To08Enabled && !d.b0()){
            return Result.failure()
        }


        // контроль пушей по дневному лимиту для эвент-пушей
        val timeInMillis = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)
        // getEvents receives one day in milliseconds (86,400,000), and countEvents is the size of
        // the list it returns for "event_push".
        val events = appUsageManager.getEvents("event_push", timeInMillis)
        val countEvents = events.size
        // Organic installs are capped by showAllPushForOrganicMaxPiecesPerDay, checked before
        // the general limit.
        if(installRefererService.isOrganic() && countEvents >= remoteConfigFields.showAllPushForOrganicMaxPiecesPerDay) {
            return Result.failure()
        }
        val eventsLimit = remoteConfigFields.showEventPushMaxPiecesPerDay
        // A limit of 0 turns this cap off; with a limit of 5, five logged events make the worker
        // fail, while four let it go on.
        if(eventsLimit != 0L && countEvents >= eventsLimit) {
            return Result.failure()
        }

        // контроль пушей по интервалу для эвент-пушей
        val lastEventDate = appUsageManager.getLastEventDate("event_push")
        // ts is the time d.z returns from the last event date and the timeout in minutes, which is
        // narrowed to Int first; the worker fails while now is still before ts.
        var ts = d.z(Calendar.MINUTE, remoteConfigFields.eventPushTimeoutMinutes.toInt(), lastEventDate)
        if(Date().before(Date(ts))) {
            return Result.failure()
        }

        // notification and enabled are both read after the when, so every branch below must set
        // both; a new branch has to do the same.
        val data: String?
        val notification: PushMessage?
        var enabled: Boolean
        val action = workerParams.inputData.getString(EXTRA_ACTION)
        when (action) {
            // removed app
            Intent.ACTION_PACKAGE_REMOVED -> {
                // App-change pushes follow the raw allow_float_notification_app preference, which
                // defaults to true when it was never set.
                enabled = settingManager.sharedPreferences.getBoolean("allow_float_notification_app", true)
                val packageName = workerParams.inputData.getString(EXTRA_DATA) ?: ""
                val item = packagesDao.getPackageEntity(packageName)
                // data becomes the stored entity's id, or an empty string when the package is not
                // in the database; the entity is passed to updatePackageEntity first.
                data = if (item != null) {
                    packagesDao.updatePackageEntity(item)
                    item.id
                } else ""
                // postValue is used because doWork runs off the main thread.
                appManager.liveData.postValue(packageName)
                val wrapper = settingManager.findEventMessage(NotificationType.EVENT_PACKAGE_REMOVED)
                if (wrapper != null) {
                    // setup data
                    val titleStr = context.getString(wrapper.notification.titleRes)
                    // The title resource is used as a format string with data as its argument, so
                    // a "%s" in it is replaced by the id; the stored wrapper is copied rather than
                    // changed.
                    val title = titleStr.format(data)
                    notification = wrapper.copy(notification = wrapper.notification.copy(customTitle = title))
                } else
                    notification = null
            }
            // scan installed app
            Intent.ACTION_PACKAGE_ADDED -> {
                // The package scan is started whether or not a notification is shown afterwards.
                startCommand(context, "CMD_SCAN_PACKAGES", CommonService::class.java, null)
                enabled = settingManager.sharedPreferences.getBoolean("allow_float_notification_app", true)
                val packageName = workerParams.inputData.getString(EXTRA_DATA) ?: ""
                val item = appManager.getItemApp(packageName)
                // data is null when getItemApp finds nothing, and format then renders it as "null"
                // in the title.
                data = item?.packageName
                val wrapper = settingManager.findEventMessage(NotificationType.EVENT_PACKAGE_ADDED)
                if (wrapper != null) {
                    // setup data
                    val titleStr = context.getString(wrapper.notification.titleRes)
                    val title = titleStr.format(data)
                    notification = wrapper.copy(notification = wrapper.notification.copy(customTitle = title))
                } else
                    notification = null
            }
            // power connected
            Intent.ACTION_POWER_CONNECTED -> {
                // All three battery branches share one switch, allow_float_notification_battery,
                // which is read through isPushEnabled rather than straight from the preferences.
                enabled = settingManager.isPushEnabled("allow_float_notification_battery")
                notification = settingManager.findEventMessage(NotificationType.EVENT_BATTERY_POWER_CONNECTED)
            }
            // power disconnected
            Intent.ACTION_POWER_DISCONNECTED -> {
                enabled = settingManager.isPushEnabled("allow_float_notification_battery")
                notification = settingManager.findEventMessage(NotificationType.EVENT_BATTERY_POWER_DISCONNECTED)
            }
            // low battery
            Intent.ACTION_BATTERY_LOW -> {
                enabled = settingManager.isPushEnabled("allow_float_notification_battery")
                notification = settingManager.findEventMessage(NotificationType.EVENT_BATTERY_LOW)
            }

            // a message from Firebase: shown with its own title and text
            null -> {
                // A missing firebase extra leaves notification null, which ends in failure.
                val remote = workerParams.inputData.getString(EXTRA_FIREBASE_PUSH)
                    ?.let { Json.decodeFromString<FirebasePushMessage>(it) }
                // Firebase messages ignore the user's toggles here.
                enabled = true
                notification = remote?.let {
                    // The first scheduler message serves as a template: its id and other fields
                    // are kept, and only the title and both subtitle fields are replaced, with an
                    // empty string when the subtitle is absent.
                    val base = settingManager.schedulerMessages.first()
                    base.copy(notification = base.notification.copy(
                        customTitle = it.title, customSubtitle = it.subtitle ?: "", customSubtitleMin = it.subtitle ?: ""
                    ))
                }
            }
            else -> {
                // Any other action yields no notification and so a failure result.
                notification = null
                enabled = false
            }
        }
        val notifyChannelName = "default_notification_channel"

        if(notification != null) {
            // The log entry records the message id under "event_push", the same key the limit and
            // timeout checks read.
            val logger = AppUsageStatisticModel("event_push", notification.id.toString())

            // The interactive path needs both the branch's toggle and the interactive_channel;
            // otherwise the default channel is tried, so a disabled toggle still lets the message
            // through there.
            if(enabled && SystemUtils.isNotificationChannelEnabled(context, "interactive_channel")){
                NotificationUtils.notify(context, notification)
                appUsageManager.addEvent(logger)
                return Result.success()
            }
            else if(SystemUtils.isNotificationChannelEnabled(context, notifyChannelName)){
                DefaultChannelNotifier.notify(context, notification)
                appUsageManager.addEvent(logger)
                return Result.success()
            }
        }

        // Reached when no message was found or neither channel is enabled; nothing is logged in
        // that case.
        return Result.failure()
    }
}
