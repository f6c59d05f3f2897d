/*
 * Shows at most one feature notification per run, picking the message the user has gone longest
 * without seeing. It checks a remote switch, applies a daily cap for organic installs, picks a
 * message, confirms the notification channel is on, records an event and then notifies. The
 * recorded event, keyed by message id, is what both the cap count and later picks read, so each
 * push shown feeds the next run.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ads.AppUsageManager
import app.cleaner.apps.InstallReferrerService
import app.cleaner.apps.PushSettingsManager
import app.cleaner.apps.RemoteConfigFetcher
import app.notification2.NotificationUtils
import app.util.SystemUtils
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.google.android.play.core.appupdate.d_2
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

class FeaturePushWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val settingManager: PushSettingsManager,
    val appUsageManager: AppUsageManager,
    private val remoteConfigFields: RemoteConfigFetcher,
    private val installRefererService: InstallReferrerService
) : CoroutineWorker(
    context,
    workerParams
) {

    companion object {

        private const val APP_EVENT_FEATURE_PUSH = "EVENT_FEATURE_PUSH"

    }

    override suspend fun doWork(): Result {
        // Goes on only if the remote flag or the second check is true; when both are false the
        // work fails.
        if (remoteConfigFields.push22To08Enabled.not() && d_2.b0().not()) return Result.failure()
        // Passes a span of one day in milliseconds (86,400,000), and the size of the returned list
        // is the count compared with the cap.
        val pushCount = appUsageManager.getCount(
            APP_EVENT_FEATURE_PUSH,
            TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)
        ).size
        // The daily cap applies only to organic installs. Other installs are never stopped here.
        if (installRefererService.isOrganic() && pushCount >= remoteConfigFields.showAllPushForOrganicMaxPiecesPerDay) {
            // Daily limit of pushes reached
            return Result.failure()
        }

        // Shuffling first breaks ties at random, because minByOrNull keeps the first minimum it
        // meets; an empty message list fails the work.
        val leastRecentlySeenByUserMessage = settingManager.featureMessages
            .shuffled()
            .minByOrNull { msg ->
                runBlocking {
                    // runBlocking is needed here because the selector lambda of minByOrNull cannot
                    // call a suspend function directly.
                    appUsageManager.getLastEventDate(
                        eventType = APP_EVENT_FEATURE_PUSH,
                        eventDescription = msg.id.toString()
                    )
                }
            } ?: return Result.failure()

        if (!SystemUtils.isNotificationChannelEnabled(context, "interactive_channel")) {
            return Result.failure()
        }

        // Recorded before notifying, with the message id as the description, which is the same key
        // the lookup above uses.
        appUsageManager.addEvent(
            AppUsageStatisticModel(
                APP_EVENT_FEATURE_PUSH,
                leastRecentlySeenByUserMessage.id.toString()
            )
        )
        NotificationUtils.notify(context, leastRecentlySeenByUserMessage)
        return Result.success()
    }

}
