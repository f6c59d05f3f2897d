/*
 * Posts one scheduled push notification each time WorkManager runs it, taking the messages from
 * the push settings in turn. It first checks a remote-config switch and daily caps, counting the
 * scheduler_push events that appUsageManager has already recorded. A persisted counter then picks
 * the message, and app-clearing messages get subtitles built from a random set of installed apps.
 * The notification goes out through the interactive channel if possible, otherwise through the
 * default channel. An event is recorded and the counter advanced only after a post, so a failed
 * run changes no state.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import android.content.SharedPreferences

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.NotificationType
import com.auto.touch.cleaner.junk.model.PushMessage

import com.google.android.play.core.appupdate.d_2

import utils.formatSize as formatFileSize

import app.cleaner.apps.AppManager
import app.cleaner.apps.InstallReferrerService
import app.cleaner.apps.PushSettingsManager
import app.cleaner.apps.RemoteConfigFetcher

import app.notification2.DefaultChannelNotifier
import app.notification2.NotificationUtils

import app.ads.AppUsageManager

import app.util.SystemUtils

import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The constructor takes extra dependencies, so WorkManager's default reflective factory cannot
 * build this worker and a custom WorkerFactory must supply them.
 */
class SchedulerPushWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val settingManager: PushSettingsManager,
    private val sharedPreferences: SharedPreferences,
    private val appManager: AppManager,
    private val remoteConfigFields: RemoteConfigFetcher,
    private val appUsageManager: AppUsageManager,
    private val installRefererService: InstallReferrerService
) : CoroutineWorker(context, workerParams) {

    companion object {

        private const val PREF_PUSH_COUNT = "push_count"
        /**
         * The same event name is used to count today's pushes and to record each new one, so the
         * caps in doWork count this worker's own posts.
         */
        private const val APP_EVENT_SCHEDULER_PUSH = "scheduler_push"
    }

    private suspend fun createAppClearWithCustomSubtitle(pushMessage: PushMessage): PushMessage {
        val availableApps = appManager.getAllApps(false)
        // The range 5..13 includes both ends, and the count is capped at the number of apps, so
        // with 3 apps at most 3 are listed.
        val numberOfAppsToClean = (5..13).random().coerceAtMost(availableApps.size)

        val selectedApps = availableApps.toMutableList()
            .apply { Collections.shuffle(this) }
            .take(numberOfAppsToClean)

        val totalSizeClean = selectedApps.sumOf { it.size }
        // The statistic subtitle formats the app count and their total size, while the short
        // variant formats only the count.
        val subtitleStatistic =
            context.getString(pushMessage.notification.subtitleRes).format(
                numberOfAppsToClean, formatFileSize(
                    totalSizeClean,
                    context,
                    false
                )
            )
        val subtitleMin = context.getString(pushMessage.notification.subtitleMinRes).format(
            numberOfAppsToClean
        )

        // Only the returned copy carries the custom subtitles, so the message list held by
        // settingManager keeps its plain texts.
        return pushMessage.copy(
            notification = pushMessage.notification.copy(
                customSubtitle = subtitleStatistic,
                customSubtitleMin = subtitleMin
            )
        )
    }

    override suspend fun doWork(): Result {
        if (!remoteConfigFields.push22To08Enabled && !d_2.b0()) {
            return Result.failure()
        }
        // This holds the length of one day in milliseconds (86,400,000), not the current time, and
        // is passed to getEvents.
        val now = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)
        val eventsToday = appUsageManager.getEvents(APP_EVENT_SCHEDULER_PUSH, now)
        val eventsTodayCount = eventsToday.size
        if (installRefererService.isOrganic() &&
            eventsTodayCount >= remoteConfigFields.showAllPushForOrganicMaxPiecesPerDay) {
            return Result.failure()
        }
        val perDayLimit = remoteConfigFields.showSchedulerPushMaxPiecesPerDay
        // A limit of 0 turns this cap off, while a limit of 4 stops the worker once 4 events are
        // recorded.
        if (perDayLimit != 0L && eventsTodayCount >= perDayLimit) {
            return Result.failure()
        }
        // Messages are shown in rotation, driven by a persisted counter
        val pushCounter = sharedPreferences.getInt(PREF_PUSH_COUNT, 0)
        val schedulerMessages = settingManager.schedulerMessages
        // The counter only grows, and the modulo wraps it onto the list: a counter of 7 with 3
        // messages selects index 1.
        val curPush = schedulerMessages[pushCounter % schedulerMessages.size].let {
            if (it.notificationType == NotificationType.SCHEDULER_CLEAR_APPS) {
                createAppClearWithCustomSubtitle(it)
            } else {
                it
            }
        }

        if (settingManager.isPushEnabled("allow_float_notification_periodic") &&
            SystemUtils.isNotificationChannelEnabled(context, "interactive_channel")
        ) {
            NotificationUtils.notify(context, curPush)

            appUsageManager.addEvent(AppUsageStatisticModel(APP_EVENT_SCHEDULER_PUSH))
            // The counter advances only after a post, so a blocked run shows the same message next
            // time.
            sharedPreferences.edit().putInt(PREF_PUSH_COUNT, pushCounter + 1).apply()
            return Result.success()

        } else if (SystemUtils.isNotificationChannelEnabled(context, "default_notification_channel")) {
            DefaultChannelNotifier.notify(context, curPush)

            appUsageManager.addEvent(AppUsageStatisticModel(APP_EVENT_SCHEDULER_PUSH))
            sharedPreferences.edit().putInt(PREF_PUSH_COUNT, pushCounter + 1).apply()
            return Result.success()
        }
        return Result.failure()
    }
}
