/*
 * Polls the foreground app about every 100 ms for as long as the worker runs, and asks
 * CommonService to show a lock when the foreground package changes to one that LockerAppsDao
 * reports as locked. On API levels below 22 it reads the first running process; otherwise it takes
 * the most recently used entry from usage stats. Checks pause while the timeout stored in
 * preferences has not yet passed since "last_success_time". The last seen package is kept in the
 * companion object, so each package triggers at most once until another app comes to the front.
 */
package com.auto.touch.cleaner.junk.worker

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.db.LockerAppsDao
import com.auto.touch.cleaner.junk.services.CommonService
import kotlinx.coroutines.delay
import utils.startCommandService

class LockerWorker(
    private val context: Context,
    params: WorkerParameters,
    private val lockerAppsDao: LockerAppsDao,
    private val prefs: SharedPreferences,
) : CoroutineWorker(context, params) {

    /**
     * Stays null below API 22, where checkForegroundApp reads running processes instead.
     */
    private val usageStatsManager: UsageStatsManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        } else null
    private val activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override suspend fun doWork(): Result {
        while (true) {
            // Checked on each pass, so stopping the work ends the otherwise endless loop with
            // success.
            if (isStopped) return Result.success()
            delay(100)
            checkForegroundApp()
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun checkForegroundApp() {
        if (!isTimeoutTimeLeft()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The first entry of the running process list is treated as the foreground app.
            val foregroundActivity = activityManager.runningAppProcesses.first().processName
            if (foregroundActivity == currentApp) return
            currentApp = foregroundActivity

            if (lockerAppsDao.isLocked(foregroundActivity)) {
                launchLock(currentApp)
            }
            return
        }

        val currentTime = System.currentTimeMillis()
        // Queries a window covering the last 1,000,000 ms, about 16.7 minutes, up to now.
        val stats = usageStatsManager?.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY, currentTime - 1000 * 1000, currentTime
        )
        if (stats.isNullOrEmpty()) return
        val stat = stats.maxByOrNull { it.lastTimeUsed } ?: return

        // Returning early for the app's own package leaves currentApp unchanged, so leaving a
        // locked app for this app and then going back to it does not launch the lock again.
        if (stat.packageName == currentApp || stat.packageName == "com.auto.touch.cleaner.junk") {
            return
        }
        currentApp = stat.packageName
        if (lockerAppsDao.isLocked(stat.packageName)) {
            launchLock(stat.packageName)
        }
    }

    private fun isTimeoutTimeLeft(): Boolean {
        val lastSuccessTime = prefs.getLong("last_success_time", 0)
        val timeoutType = prefs.getInt("locker_timeout", 0)
        // Option 0 means no timeout, so every poll checks the foreground app.
        if (timeoutType == 0) {
            return true
        }
        // Stored option index mapped to a timeout in milliseconds
        val timeout = when (timeoutType) {
            // For example, option 2 gives 180,000 ms, so with last_success_time at 1,000,000
            // checks resume only once the clock passes 1,180,000.
            1 -> 60 * 1000
            2 -> 3 * 60 * 1000
            3 -> 5 * 60 * 1000
            4 -> 10 * 60 * 1000
            else -> error("")
        }
        val currentTime = System.currentTimeMillis()
        return currentTime > lastSuccessTime + timeout
    }

    private fun launchLock(packageName: String) {
        context.startCommandService(
            "launch_lock",
            CommonService::class.java,
            bundleOf("package_name" to packageName)
        )
    }

    companion object {
        /**
         * Shared by every LockerWorker in the process, and it starts empty, so the first package
         * seen always counts as a change.
         */
        private var currentApp: String = ""
    }
}
