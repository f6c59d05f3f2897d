/*
 * Runs as a foreground service that turns intent actions into receiver registration, delayed
 * main-thread tasks or WorkManager jobs, and passes any action it does not match to the locker
 * controller. The handler and both runnables are set only in prepareForeground, so
 * CMD_SCHEDULER_PUSH or CMD_TOOLBAR_SERVICE handled before it would throw on the lateinit fields.
 * getNotificationLayout builds the foreground notification from a memory ring drawn offscreen, a
 * count read from the notifications DAO and deep links into the navigation graph. stopWork
 * unregisters the receiver and cancels every WorkManager job of the app.
 */
package com.auto.touch.cleaner.junk.services

import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.cleaner.apps.MemoryStatusProvider
import app.cleaner.apps.RemoteConfigFetcher
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.NotificationProgressBinding
import com.auto.touch.cleaner.junk.receiver.CommonEventReceiver
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.worker.FeaturePushWorker
import com.auto.touch.cleaner.junk.worker.GameListWorker
import com.auto.touch.cleaner.junk.worker.LockerWorker
import com.auto.touch.cleaner.junk.worker.PackagesWorker
import com.auto.touch.cleaner.junk.worker.RemoteConfigUpdateWorker
import com.auto.touch.cleaner.junk.worker.SchedulerPushWorker
import com.auto.touch.cleaner.junk.worker.ToolbarUpdateWorker
import app.db.NotificationsDao
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.AppHelpers
import app.lock.ForegroundServiceBase
import app.lock.LockerController
import app.lock.StartServiceAppContinuation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import params.FragmentParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

class CommonService : ForegroundServiceBase(), KoinComponent {

    private val eventReceiver: CommonEventReceiver by inject()

    /**
     * Kept as a Lazy holder rather than a delegated property, so the next line can delegate to it
     * and both names resolve the same DAO on first access.
     */
    val notificationsDao = inject<NotificationsDao>()

    private val service by notificationsDao

    private val lockController by inject<LockerController>()

    private val memoryStatus by inject<MemoryStatusProvider>()

    private val preferences by inject<SharedPreferences>()

    private val settings by inject<RemoteConfigFetcher>()

    /**
     * Bound to the main looper, so the posted runnables run on the main thread.
     */
    private lateinit var handler: Handler

    private lateinit var runnableSchedulerPush: Runnable

    private lateinit var runnableDefault: Runnable

    override fun handleCommand(intent: Intent?) {
        // A null intent does nothing.
        if (intent == null) return
        when (intent.action) {
            "CMD_START" -> startInForeground()
            "CMD_STOP" -> stopWork()
            "CMD_REGISTER_RECEIVER" -> eventReceiver.registerEventFilters(this, true)
            "CMD_REGISTER_UNRECEIVER" -> runCatching {
                // unregisterReceiver throws when the receiver is not registered, so runCatching
                // lets a repeated unregister command pass without failing.
                applicationContext.unregisterReceiver(eventReceiver)
            }
            "CMD_SCHEDULER_PUSH" -> handler.postDelayed(runnableSchedulerPush, 100)
            "CMD_RESTART_SCHEDULER_PUSH" -> {
                // Zero or a negative value cancels the schedule. A value of 6 runs the worker
                // every 6 hours, with the first run 6 hours after this command rather than at
                // once.
                if (settings.schedulerPushFrequencyHours > 0) {
                    val scheduleRequest = PeriodicWorkRequestBuilder<SchedulerPushWorker>(
                        settings.schedulerPushFrequencyHours, TimeUnit.HOURS
                    ).setInitialDelay(
                        settings.schedulerPushFrequencyHours, TimeUnit.HOURS
                    ).build()
                    // REPLACE cancels the existing "scheduler" work and enqueues the new request,
                    // so each restart command restarts the countdown.
                    WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                        "scheduler",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        scheduleRequest
                    )
                } else {
                    WorkManager.getInstance(this).cancelUniqueWork("scheduler")
                }
            }
            "CMD_RESTART_FEATURE_PUSH" -> {
                // Same rule as the scheduler branch: zero or less cancels "feature", and a
                // positive count sets both the period and the first delay.
                if (settings.newFunctionalityPushOfflineHours > 0) {
                    val featureRequest = PeriodicWorkRequestBuilder<FeaturePushWorker>(
                        settings.newFunctionalityPushOfflineHours, TimeUnit.HOURS
                    ).setInitialDelay(
                        settings.newFunctionalityPushOfflineHours, TimeUnit.HOURS
                    ).build()
                    WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                        "feature",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        featureRequest,
                    )
                } else {
                    WorkManager.getInstance(this).cancelUniqueWork("feature")
                }
            }
            "CMD_START_LOCKER_WORKER" -> WorkManager.getInstance(this)
                .enqueueUniqueWork(
                    "locker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<LockerWorker>().build()
                )
            "CMD_STOP_LOCKER_WORKER" -> WorkManager.getInstance(this)
                .cancelUniqueWork("locker")
            "CMD_SCAN_PACKAGES" -> WorkManager.getInstance(this)
                .enqueueUniqueWork(
                    "packages",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<PackagesWorker>().build()
                )
            "CMD_TOOLBAR_SERVICE" -> {
                // The 100 ms post runs the toolbar continuation on the main thread after
                // handleCommand returns.
                handler.postDelayed(runnableDefault, 100)
            }
            "CMD_REFRESH_GAME_LIST" -> WorkManager.getInstance(this)
                .enqueueUniqueWork(
                    "GAME_LIST",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<GameListWorker>().build()
                )
            else -> lockController.handleIntent(intent)
        }
    }

    /**
     * Suspends while the DAO count is read on the IO dispatcher, so it must be called from a
     * coroutine. The view work before and after that read runs on the caller's dispatcher.
     */
    suspend fun getNotificationLayout(): RemoteViews {

        val binding = NotificationProgressBinding.inflate(
            LayoutInflater.from(applicationContext)
        )

        // Lay out the offscreen progress view so it can be drawn to a bitmap
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.root.layout(
            0,
            0,
            binding.root.measuredWidth,
            binding.root.measuredHeight
        )
        // memory is a var so the optimisation rule below can replace it with a copy; the
        // provider's own value is left unchanged.
        var memory = memoryStatus.getMemoryStatus()
        // When AppHelpers.isDue returns false for "last_optimisation_time", the used value is cut to
        // three quarters before the percent is drawn. For example, 4000 becomes 3000.
        if (!AppHelpers.isDue(preferences, "last_optimisation_time"))
            memory = memory.copy(
                used = (memory.used * 0.75).toLong(),
            )
        // The ring and the title text both use the adjusted percent, so they always show the same
        // figure.
        binding.progress.setProgress(memory.usedPercent().toFloat())
        val bitmap = binding.root.drawToBitmap()
        // first() takes only the current value of the count flow and stops collecting.
        val count = withContext(Dispatchers.IO) { service.count().first() }

        val remoteViews = RemoteViews(applicationContext.packageName, R.layout.layout_foreground)

        // A count of zero hides the badge, while any other count shows it with its number.
        remoteViews.setViewVisibility(R.id.txtCount, if (count == 0) View.GONE else View.VISIBLE)
        remoteViews.setTextViewText(R.id.txtCount, count.toString())
        remoteViews.setImageViewBitmap(R.id.imgRing, bitmap)
        remoteViews.setTextViewText(
            R.id.txtTitle,
            String.format(applicationContext.getString(R.string.percent_holder), memory.usedPercent().toInt())
        )

        // Shared by all five click targets as the activity arguments, so every entry from the
        // notification carries from_toolbar.
        val bundle = bundleOf(
            "from_toolbar" to true
        )

        // The flag is written into the bundle returned by arguments before it is used as the
        // destination arguments for the clean button.
        val junkCleanerArguments = FragmentParameters.JunkCleanerParams.arguments
        junkCleanerArguments.putBoolean("from_toolbar", true)
        // The clean image and the optimise text both deep link to memoryFragment; only their
        // destination argument bundles differ.
        remoteViews.setOnClickPendingIntent(
            R.id.imgClean, NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.bottom_nav)
                .setDestination(
                    R.id.memoryFragment,
                    junkCleanerArguments
                )
                .setComponentName(MainActivity::class.java)
                .setArguments(bundle)
                .createPendingIntent()
        )

        // The same flag goes into the result container's arguments for the optimise link.
        val resultContainerArguments = FragmentParameters.ResultContainerParams.arguments
        resultContainerArguments.putBoolean("from_toolbar", true)
        remoteViews.setOnClickPendingIntent(
            R.id.txtOptimise, NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.bottom_nav)
                .setDestination(
                    R.id.memoryFragment,
                    resultContainerArguments
                )
                .setComponentName(MainActivity::class.java)
                .setArguments(bundle)
                .createPendingIntent()
        )

        // The battery, CPU and locker links pass no destination arguments, only the shared bundle.
        remoteViews.setOnClickPendingIntent(
            R.id.txtBattery, NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.bottom_nav)
                .setDestination(R.id.batterySaverFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(bundle)
                .createPendingIntent()
        )


        remoteViews.setOnClickPendingIntent(
            R.id.txtCPU, NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.bottom_nav)
                .setDestination(R.id.cpuCoolerFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(bundle)
                .createPendingIntent()
        )

        remoteViews.setOnClickPendingIntent(
            R.id.imgLocker, NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.bottom_nav)
                .setDestination(R.id.lockerSettingFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(bundle)
                .createPendingIntent()
        )

        return remoteViews
    }


    /** Runs the scheduler push once now. */
    private fun showSchedulerPush() {
        // A plain enqueue with no unique name, so each call adds another run, unlike the periodic
        // "scheduler" work.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequestBuilder<SchedulerPushWorker>().build())
    }

    /**
     * Registers the receiver, builds the handler and runnables that later commands rely on, and
     * sets up the two periodic jobs.
     */
    override fun prepareForeground() {

        eventReceiver.registerEventFilters(this, true)
        handler = Handler(Looper.getMainLooper())
        runnableSchedulerPush = Runnable { showSchedulerPush() }
        runnableDefault = Runnable {
            // The continuation's run is called inside launch, so each post starts a fresh
            // coroutine in a new MainScope on the main dispatcher.
            MainScope().launch { StartServiceAppContinuation(this@CommonService).run() }
        }

        // 15 minutes is the shortest period WorkManager allows. REPLACE restarts the job each time
        // the service prepares its foreground state.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "WORKER_TAG_UPDATE_TOOLBAR",
            ExistingPeriodicWorkPolicy.REPLACE,
            PeriodicWorkRequestBuilder<ToolbarUpdateWorker>(15, TimeUnit.MINUTES)
                .addTag("WORKER_TAG_UPDATE_TOOLBAR")
                .build()
        )
        // The remote config refreshes hourly, and the first run waits one hour rather than
        // starting at once.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "remote_config_update",
            ExistingPeriodicWorkPolicy.REPLACE,
            PeriodicWorkRequestBuilder<RemoteConfigUpdateWorker>(1, TimeUnit.HOURS)
                .setInitialDelay(1, TimeUnit.HOURS)
                .build()
        )
        // Starts the locker through the controller; whether it runs is decided inside
        // startIfEnabled.
        lockController.startIfEnabled()

    }

    override fun stopWork() {
        // Guarded like CMD_REGISTER_UNRECEIVER, so stopping works even when the receiver was never
        // registered or is already gone.
        runCatching {
            applicationContext.unregisterReceiver(eventReceiver)
        }
        // Cancels all of the app's WorkManager work, including the scheduler, feature, locker,
        // packages and game list jobs that other commands enqueue.
        WorkManager.getInstance(this).cancelAllWork()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
