/*
 * Robolectric tests that run the app's background work as the system would and check what it
 * leaves behind: preferences, database rows, HTTP requests and posted notifications. Each test
 * gets cleared preferences, a test WorkManager, and a MockWebServer that receives every request
 * the injected OkHttpClient sends. The helpers run, until and idle advance the main looper with
 * bounded retries, because some of the work finishes on that looper. Notification texts come from
 * the inflated custom layout when there is one, and otherwise from the title and text extras.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.ads.AppUsageManager
import app.cleaner.apps.PushSettingsManager
import app.cleaner.apps.RemoteConfigFetcher
import app.db.NotificationsDao
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.NotificationModel
import com.auto.touch.cleaner.junk.services.CommonService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.cleaner.apps.RemoteService
import li.AppHelpers
import app.cleaner.apps.InstallReferrerService
import android.net.Uri
import app.db.PackagesDao
import com.auto.touch.cleaner.junk.services.MyFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.installApps
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The background jobs as the system runs them: WorkManager's test driver, services, broadcasts. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 makes a new test-class instance for each test, so every test starts a fresh server.
     */
    private val server = MockWebServer()
    /**
     * A getter, so every read opens the same "default" file; the workers under test are expected
     * to read and write that file too.
     */
    private val prefs get() = app.getSharedPreferences("default", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // commit() is synchronous, so the cleared state is on disk before any worker reads it.
        prefs.edit().clear().commit()
        // With SynchronousExecutor, WorkManager runs each worker on the thread that hands it work.
        // KoinWorkerFactory builds workers with their dependencies injected.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build()
        )
        server.start()
        // the app's servers (BuildConfig.API_URL, GAME_LIST_URL) are answered by this test's server
        loadKoinModules(module {
            single {
                OkHttpClient.Builder().addInterceptor { chain ->
                    val request = chain.request()
                    // Only the host and port are replaced. Path and query pass through unchanged,
                    // which lets tests assert on encodedPath and query parameters.
                    chain.proceed(request.newBuilder().url(request.url.newBuilder().host(server.hostName).port(server.port).build()).build())
                }.build()
            }
            single { RemoteService(get()) }
        })
    }

    @After
    fun tearDown() {
        server.shutdown()
        closeApp()
    }

    /**
     * Enqueues the request, then checks its state up to 100 times, idling the main looper and
     * sleeping 20 ms between checks. If the work has not finished by then, the last state is
     * returned anyway, so an assertion fails instead of the test hanging.
     */
    private fun run(request: OneTimeWorkRequest): WorkInfo {
        val wm = WorkManager.getInstance(app)
        // Blocks until WorkManager has recorded the request, so the id lookups below find it.
        wm.enqueue(request).result.get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = wm.getWorkInfoById(request.id).get()!!
            if (info.state.isFinished) return info
            Thread.sleep(20)
        }
        return wm.getWorkInfoById(request.id).get()!!
    }

    @Test
    fun gameListIsSeededFromTheAssetThenTakenFromTheServer() {
        // The server answers with mixed case; the stored list is expected in lower case,
        // "com.example.chess".
        server.enqueue(MockResponse().setBody("com.Example.Chess"))

        val info = run(OneTimeWorkRequest.from(GameListWorker::class.java))

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // takeRequest returns null if nothing arrives within 5 seconds, and the !! then fails the
        // test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/public/games/list", request.requestUrl!!.encodedPath)
        assertNotNull(request.requestUrl!!.queryParameter("hash"))
        assertEquals("com.example.chess", prefs.getString("game_list", null))
    }

    @Test
    fun gameListStaysTheAssetWhenTheServerFailsOrIsOffline() {
        // The seed the worker writes from the bundled asset. It must still be stored after each
        // failed fetch.
        val asset = app.assets.open("example.txt").reader().readText()
        // an error answer's body is no game list
        server.enqueue(MockResponse().setResponseCode(500).setBody("Internal error"))
        assertEquals(WorkInfo.State.FAILED, run(OneTimeWorkRequest.from(GameListWorker::class.java)).state)
        assertEquals(asset, prefs.getString("game_list", null))

        // With the server down, the next fetch fails at connection time rather than on an error
        // status.
        server.shutdown()

        assertEquals(WorkInfo.State.FAILED, run(OneTimeWorkRequest.from(GameListWorker::class.java)).state)
        assertEquals(asset, prefs.getString("game_list", null))
    }

    @Test
    fun installedPackagesAreIndexed() {
        // sourceDir points at this app's own code path, so anything that opens the package file
        // finds a real file.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.game"; nonLocalizedLabel = "game"
                sourceDir = app.packageCodePath; publicSourceDir = sourceDir; dataDir = app.dataDir.path
            }
        })

        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.from(PackagesWorker::class.java)).state)
        // The DAO call is a suspend function, hence runBlocking.
        assertNotNull(runBlocking { GlobalContext.get().get<PackagesDao>().getPackageEntity("com.example.game") })
    }

    @Test
    fun newFcmTokenIsStoredAndUploaded() {
        // An empty 200 answers the token upload.
        server.enqueue(MockResponse().setResponseCode(200))
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-1")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); if (server.requestCount > 0) return@repeat; Thread.sleep(20) }

        // The token is stored under "sp_token" and also sent as the "key" query parameter.
        assertEquals("token-1", prefs.getString("sp_token", null))
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/public/firebase", request.requestUrl!!.encodedPath)
        assertEquals("token-1", request.requestUrl!!.queryParameter("key"))
    }

    /**
     * A getter, so each read lists everything posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** What a posted notification says: its own layout's texts, or its title and text. */
    private fun Notification.texts(): List<String> {
        // Depth-first: a TextView yields its text, a ViewGroup its children's texts in order, and
        // any other view nothing.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // RemoteViews.apply inflates the custom layout into a throwaway FrameLayout parent.
        // Without a custom view, the title and text extras are used and any missing one is
        // dropped.
        return contentView?.let { texts(it.apply(app, FrameLayout(app))) }
            ?: listOfNotNull(extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(), extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
    }

    /**
     * Replaces the shadow's process list with a single entry for this app. IMPORTANCE_CACHED
     * counts as background and IMPORTANCE_FOREGROUND as foreground.
     */
    private fun inBackground(background: Boolean) = shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
        ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName)).apply {
            importance = if (background) ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED else ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    ))

    /** An install that came from an ad campaign (its referrer names the source and medium). */
    private fun fromAd() {
        GlobalContext.get().get<InstallReferrerService>().referrerUri = Uri.Builder().encodedQuery("utm_source=ads&utm_medium=cpc").build()
    }

    /**
     * Checks up to 100 times, each time advancing the looper by 100 ms of simulated time and
     * sleeping 20 ms of real time, then checks once more. It returns the result so the caller can
     * assert it.
     */
    private fun until(done: () -> Boolean): Boolean {
        repeat(100) { if (done()) return true; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return done()
    }

    /**
     * A fixed wait of 2 s of simulated time, for cases where the test expects nothing to happen
     * and so has no condition to poll for.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    @Test
    fun toolbarNotificationShowsTheRamFigureAndTheBlockedCount() {
        val dao = GlobalContext.get().get<NotificationsDao>()
        // One stored row, so the blocked count expected below is "1".
        val blocked = NotificationModel(null, "k", "t", "x", "com.example.chat", 1L, false)
        runBlocking { dao.insert(blocked) }
        // 3 GiB of 4 in use
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        val service = Robolectric.buildService(CommonService::class.java, Intent("CMD_TOOLBAR_SERVICE")).create().startCommand(0, 1)
        // The toolbar notification has id 999.
        fun texts() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(999)?.texts().orEmpty()

        // `in` on a List<String> needs a whole element to match: one text must be exactly "1", not
        // merely contain it.
        assertTrue(texts().toString(), until { "75%" in texts() && "1" in texts() })
        // just after a boost the figure shows a quarter less in use
        AppHelpers.saveTimestamp(prefs, "last_optimisation_time")
        // A second start command, with startId 2, makes the service post its figure again.
        service.startCommand(0, 2)
        assertTrue(texts().toString(), until { "56%" in texts() })
    }

    @Test
    fun chargerEventPostsItsPushOnlyWhileTheAppIsInTheBackground() {
        // Only onCreate runs; the charger broadcasts below reach a service that exists but has not
        // been started.
        Robolectric.buildService(CommonService::class.java, Intent("CMD_START")).create()
        val title = app.getString(R.string.power_high_notification_title)

        inBackground(false)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // A fixed wait, because the check after it is that no push was posted.
        idle()
        assertTrue(notifications.none { title in it.texts() })

        inBackground(true)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        assertTrue(until { notifications.any { title in it.texts() } })
    }

    @Test
    fun eventPushesStopAtTheDailyLimitsAndWithinTheTimeout() {
        val config = GlobalContext.get().get<RemoteConfigFetcher>()
        // Each call runs a new PushWorker with the charger action as input.
        fun charger() = run(OneTimeWorkRequestBuilder<PushWorker>().setInputData(workDataOf("action" to Intent.ACTION_POWER_CONNECTED)).build()).state
        assertEquals(WorkInfo.State.SUCCEEDED, charger())
        // an install that came through no ad campaign: one push a day
        assertEquals(WorkInfo.State.FAILED, charger())

        // The install now counts as coming from an ad campaign, which lifts the one-a-day limit.
        fromAd()
        assertEquals(WorkInfo.State.SUCCEEDED, charger())
        config.showEventPushMaxPiecesPerDay = 2
        // Two pushes (the first and the third) were already shown today, so a cap of 2 blocks this
        // one.
        assertEquals(WorkInfo.State.FAILED, charger())
        config.showEventPushMaxPiecesPerDay = 0
        config.eventPushTimeoutMinutes = 60
        // The last push is minutes old, inside the 60-minute timeout.
        assertEquals(WorkInfo.State.FAILED, charger())
    }

    @Test
    fun packageAddedPushesAndRescansPackages() {
        installApps("com.example.game")
        run(OneTimeWorkRequestBuilder<PushWorker>().setInputData(workDataOf("action" to Intent.ACTION_PACKAGE_ADDED, "data" to "com.example.game")).build())

        // Drains the queue of started services; nextStartedService returns null when it is empty,
        // which ends the sequence.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
        assertTrue(started.toString(), "CMD_SCAN_PACKAGES" in started)
        val title = app.getString(R.string.package_added_notification_title)
        assertTrue(notifications.flatMap { it.texts() }.toString(), notifications.any { title in it.texts() })
    }

    @Test
    fun scheduledPushesTakeTheMessagesInTurn() {
        fromAd()
        val messages = GlobalContext.get().get<PushSettingsManager>().schedulerMessages
        // each run's push (one replaces the other when pushes overlap)
        val shown = messages.take(2).map {
            assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.from(SchedulerPushWorker::class.java)).state)
            notifications.flatMap { it.texts() }
        }

        // Destructuring needs at least two messages; with fewer it throws.
        val (first, second) = messages.map { app.getString(it.notification.titleRes) }
        assertTrue(shown[0].toString(), first in shown[0] && second !in shown[0])
        assertTrue(shown[1].toString(), second in shown[1])
        // Both runs count: push_count is 2, and two "scheduler_push" events are recorded within
        // one day.
        assertEquals(2, prefs.getInt("push_count", 0))
        assertEquals(2, runBlocking { GlobalContext.get().get<AppUsageManager>().getEvents("scheduler_push", TimeUnit.DAYS.toMillis(1)) }.size)
    }

    @Test
    fun featurePushesShowTheLeastRecentlyShownMessageAndCountToday() {
        fromAd()
        val messages = GlobalContext.get().get<PushSettingsManager>().featureMessages
        // One run for each feature message.
        repeat(messages.size) { assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.from(FeaturePushWorker::class.java)).state) }

        val usage = GlobalContext.get().get<AppUsageManager>()
        val today = runBlocking { usage.getCount("EVENT_FEATURE_PUSH", TimeUnit.DAYS.toMillis(1)) }
        // each message once before any repeats, each row dated now
        assertEquals(messages.map { it.id.toString() }.toSet(), today.map { it.extra }.toSet())
    }

    @Test
    fun fcmMessageIsShownWithItsTitle() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // The RemoteMessage is built from a Bundle whose "title" and "body" keys the service
        // reads.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Hello"); putString("body", "World") }))

        assertTrue(until { notifications.any { "Hello" in it.texts() } })
    }

    @Test
    fun bootStartsTheService() {
        // Clears the queue so that the only started service found below comes from the boot
        // broadcast.
        shadowOf(app).clearStartedServices()

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The broadcast is delivered when the main looper idles.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedService
        // Comparing pairs checks the component class and the action together; both are null if no
        // service was started.
        assertEquals(CommonService::class.java.name to "CMD_START", started?.component?.className to started?.action)
    }

}
