/*
 * Hosts the navigation graph, bottom bar and ad banner, and turns incoming intent actions into
 * navigation. onCreate sets up billing, usage tracking, the FCM token and ads before the layout is
 * inflated. It then wires the bottom bar, the premium observer, the fragment and destination
 * listeners, and routes the launch intent. The destination listener sets isBottomNav, and
 * showBottomNav reads it each time a fragment starts. onNewIntent sends later intents down the
 * same routing path, while onPause and onResume stop and restart banner refresh.
 */
package com.auto.touch.cleaner.junk.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ActivityMainBinding
import com.auto.touch.cleaner.junk.services.CommonService
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import app.ads.AdsManager
import app.listeners.AppUpdateClickListener
import app.ads.AppUsageManager
import app.ads.BillingManager
import managers.fetchFcmToken
import app.cleaner.apps.RemoteConfigFetcher
import app.util.AnalyticsReporter
import actions.OpenFileAction
import actions.OpenUrlAction
import actions.RecoveryAction
import directions.HomeDirections
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

/**
 * Dependencies come from Koin by lazy injection, so each one is resolved on its first use;
 * initDependencies is that first use for most of them.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    private val sharedPreferences: SharedPreferences by inject()
    private val adsManager: AdsManager by inject()
    private val billingService: BillingManager by inject()
    private val appUsageManager: AppUsageManager by inject()
    private val remoteConfigFields: RemoteConfigFetcher by inject()
    private val logger = AnalyticsReporter()

    /**
     * True hides the bottom bar. It holds the last value set by configBottomNavBar and is read by
     * showBottomNav.
     */
    private var isBottomNav = false
    /**
     * Lazy so the NavHostFragment is only looked up after setContentView has inflated it. Any
     * access before that point would fail the lookup or the cast. Thread-safety mode NONE relies
     * on every access being on the main thread.
     */
    val navController: NavController by lazy(LazyThreadSafetyMode.NONE) { (supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as NavHostFragment).navController }

    companion object {
        private const val APP_UPDATE_REQUEST = 8372

        private const val ACTION_GAME_BOOSTER = "com.auto.touch.cleaner.junk.GAME_BOOSTER"
        private const val ACTION_OPTIMIZATION = "com.auto.touch.cleaner.junk.OPTIMIZATION"
        private const val ACTION_CLEAR = "com.auto.touch.cleaner.junk.CLEAR"
        private const val ACTION_SPEED = "com.auto.touch.cleaner.junk.SPEED"

        // Event type
        private const val EVENT_SHORT_TAP_ICON = "SHORT_TAP_ICON"
        /**
         * Analytics key whose value names the shortcut that was tapped, e.g. "game_booster".
         */
        private const val EVENT_TYPE = "type"

        // The update prompt's action: the same immediate update the prompt was shown for.
        @JvmStatic
        fun onUpdateActionClick(manager: AppUpdateManager, info: AppUpdateInfo, activity: MainActivity, v: View) {
            manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        }
    }

    /**
     * Shows an update prompt only when Play reports an update that may be installed at once, and
     * the remote minimumVersionCode is above 380000. Otherwise nothing is shown.
     */
    private fun checkAppUpdate() {
        val manager = AppUpdateManagerFactory.create(this)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                // The version check is strict: a remote minimumVersionCode of 380001 shows the
                // prompt, while 380000 does not.
                if (info.isUpdateTypeAllowed(options) && 380000L < remoteConfigFields.minimumVersionCode) {
                    val view = binding.root
                    val snackbarTitle = getString(R.string.update_is_available)

                    // An indefinite snackbar stays on screen until the user acts on it or it is
                    // dismissed; the listener gets the same manager and info to start the flow.
                    Snackbar.make(view, snackbarTitle, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.update, AppUpdateClickListener(this, manager, info))
                        .show()
                }
            }
        }
    }

    private fun configBottomNavBar(destination: NavDestination) {
        // Takes the default value of the destination's "isHideBottomBar" argument. A destination
        // without that argument gets false, so its bar stays visible.
        isBottomNav = if (destination.arguments.containsKey("isHideBottomBar")) {
            destination.arguments["isHideBottomBar"]?.defaultValue as Boolean
        } else {
            false
        }
    }

    private fun initBottomNav() {
        val bottomNavView = binding.toolbarLayout.activityContent.bottomNavView
        // Lets bottom-bar taps navigate and keeps the selected item in sync with the current
        // destination.
        bottomNavView.setupWithNavController(navController)
    }

    private fun handleIntent(intent: Intent) {
        // Actions that match no branch, including a null action, change nothing. Each of the four
        // shortcut actions logs a SHORT_TAP_ICON event with its own type before it navigates.
        when (intent.action) {
            ACTION_GAME_BOOSTER -> {
                val event = mapOf(EVENT_TYPE to "game_booster")
                logger.reportEventWithData(EVENT_SHORT_TAP_ICON, event)
                navController.navigate(R.id.action_navigation_home_to_navigation_game_booster)
            }

            ACTION_OPTIMIZATION -> {
                val event = mapOf(EVENT_TYPE to "optimization")
                logger.reportEventWithData(EVENT_SHORT_TAP_ICON, event)
                navController.navigate(HomeDirections.toOptimization)
            }

            ACTION_CLEAR -> {
                val event = mapOf(EVENT_TYPE to "clean")
                logger.reportEventWithData(EVENT_SHORT_TAP_ICON, event)
                navController.navigate(R.id.action_navigation_home_to_navigation_clear)
            }

            ACTION_SPEED -> {
                val event = mapOf(EVENT_TYPE to "speed")
                logger.reportEventWithData(EVENT_SHORT_TAP_ICON, event)
                navController.navigate(HomeDirections.toSpeed)
            }

            "com.auto.touch.cleaner.junk.OPEN_BROWSER" -> {
                navController.navigate(R.id.action_navigation_home_to_navigation_browser)
            }

            "android.intent.action.VIEW" -> {
                val url = intent.data.toString()
                if (intent.data?.scheme == "content" || intent.data?.scheme == "file") {
                    val action = OpenFileAction(intent.data, true, true)
                    navController.navigate(action)
                } else if (!url.startsWith("autocleanerr://")) {
                    val action = OpenUrlAction(true, false, false, url)
                    navController.navigate(action)
                }
            }

            "com.auto.touch.cleaner.junk.RECOVERY_LOCKER" -> {
                // Opens recovery in permission-picking mode with restore-all shown; the last three
                // positional arguments are passed as null, false and -1.
                val direction = RecoveryAction(
                    isClearCompleted = false,
                    isPickPermission = true,
                    showRestoreAll = true,
                    shouldNavigateBackOnDialog = false,
                    isImageIntruder = false,
                    isRecovery = true,
                    null,
                    false,
                    -1
                )
                navController.navigate(direction)
            }

            "com.auto.touch.cleaner.junk.SETTINGS" -> {
                navController.navigate(R.id.action_navigation_home_to_navigation_settings)
            }
        }
    }

    private fun initDependencies() {
        appUsageManager.init()
        // Billing has to be initialised before isPremium is asked, because that answer decides
        // whether adsManager is initialised at all.
        billingService.init(this)

        // Request the FCM token and handle it with the shared preferences
        fetchFcmToken(sharedPreferences)

        // init adsManager
        if (!billingService.isPremium()) adsManager.init(this)
    }

    private fun initView() {
        initBottomNav()

        // load ads
        adsManager.createBannerAd(this, binding.toolbarLayout.activityContent.bannerContainer)
    }

    private fun setupObservers() {
        // Only true values act. Losing premium later does not bring the banner back by itself.
        // Collection is tied to lifecycleScope and ends when the activity is destroyed.
        billingService.premiumActive
            .onEach { isActive ->
                if (isActive) {
                    hideBanner()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun showBottomNav() {
        val bottomNavigationView = binding.toolbarLayout.activityContent.bottomNavView

        // Disable the selected item in the bottom navigation
        val menu = bottomNavigationView.menu
        // Disables the item whose id equals the current destination. For example, while on the
        // item with id X, tapping X does nothing and every other item stays enabled.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.isEnabled =
                navController.currentDestination?.id != menuItem.itemId
        }

        binding.toolbarLayout.activityContent.bottomNavView.visibility =
            if (isBottomNav) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDependencies()

        // The binding is created after initDependencies, so that step must not touch any view.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        setupObservers()

        // Registered recursively (true), so started child fragments also refresh the bar's enabled
        // items and visibility.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                super.onFragmentStarted(fm, f)
                showBottomNav() // Disable self item
            }
        }, true)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            configBottomNavBar(destination)
        }

        // Routes the launch intent after navController and the listeners exist, so shortcut and
        // deep-link actions can navigate right away.
        handleIntent(intent)

        // Each start-up command is sent to CommonService through runService, with null as the
        // third argument.
        runService("CMD_SCAN_PACKAGES", CommonService::class.java, null)
        runService("CMD_RESTART_FEATURE_PUSH", CommonService::class.java, null)

        // Trigger service to refresh the game list
        runService("CMD_REFRESH_GAME_LIST", CommonService::class.java, null)

        checkAppUpdate()
    }

    override fun onPause() {
        // Banner refresh is stopped before super.onPause and restarted in onResume, so it only
        // runs while the activity is in the foreground.
        adsManager.stopBannerRefresh()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        adsManager.startBannerRefresh()

        // Sent on every resume, not only at creation.
        runService("CMD_TOOLBAR_SERVICE", CommonService::class.java, null)
    }

    /**
     * Hides the container and also stops its refresh; a hidden but still refreshing banner would
     * go on loading ads.
     */
    fun hideBanner() {
        binding.toolbarLayout.activityContent.bannerContainer.visibility = View.GONE
        adsManager.stopBannerRefresh()
    }

    fun showBanner() {
        // Premium users never get the banner back through this method.
        if (billingService.premiumActive.value) return

        binding.toolbarLayout.activityContent.bannerContainer.visibility = View.VISIBLE
        adsManager.startBannerRefresh()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Covers intents that reach an existing instance, which onCreate's routing would otherwise
        // miss.
        handleIntent(intent)
    }
}
