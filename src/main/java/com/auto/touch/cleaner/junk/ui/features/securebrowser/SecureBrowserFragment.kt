/*
 * Runs the secure browser home screen, which has a shortcut list, a bottom navigation bar, an ad
 * banner and a progress panel for clearing. State and side effects come from
 * SecureBrowserViewModel through two coroutines tied to the view lifecycle. State fills the list
 * or shows the progress panel. Side effects navigate, open default-app settings or clear cookies.
 * Bookmarks sit behind a biometric prompt on API 30+ and behind device-credential confirmation
 * below that. A URL passed in the navigation arguments is opened once per fragment instance when
 * the fragment starts.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import app.listeners.FragmentClickListener
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSecureBrowserBinding
import com.auto.touch.cleaner.junk.model.enums.IBrowserHomeMenu
import com.auto.touch.cleaner.junk.ui.activity.SecureBrowserSetDefaultOverlayActivity
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserViewModel.SideEffect as SecureBrowserSideEffect
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserViewModel.ViewState as SecureBrowserViewState
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebViewModel.UiState
import app.ui.view.LottieAnimationController
import app.util.AnalyticsReporter
import util.toBrowserDirections
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.Executor

class SecureBrowserFragment : BaseFragment(), BrowserHomeMenuAdapter.OnShortcutClickListener {
    override val TAG: String = "SecureBrowserFragment"
    override val layoutId: Int
        get() = R.layout.fragment_secure_browser
    override val hasBanner: Boolean = false

    /**
     * Bound in initView to the view from requireView, so it can only be used once the view exists.
     */
    private lateinit var binding: FragmentSecureBrowserBinding

    private val viewModel by viewModel<SecureBrowserViewModel>()

    private val args by navArgs<SecureBrowserFragmentArgs>()
    /**
     * Scoped to the host activity rather than this fragment; only the progress panel's animation
     * predicate reads it here.
     */
    private val explorerViewModel by sharedViewModel<SecureBrowserWebViewModel>()

    /**
     * Registered during construction, because activity-result launchers must be registered before
     * the fragment is created. It is used only on pre-R devices for credential confirmation, and
     * only RESULT_OK opens bookmarks, so a cancel leaves the user on this screen.
     */
    private val biometricPromptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigateToBookmarks()
            }
        }

    /**
     * These three are set only by setupBiometricPrompt, which runs only on API 30+, so they must
     * not be touched on older devices.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var executor: Executor
    private lateinit var adapter: BrowserHomeMenuAdapter
    /**
     * Stops onStart from opening args.url again each time the fragment restarts.
     */
    private var urlHandled = false
    private val logger = AnalyticsReporter()

    /**
     * Tests whether this app is the resolved handler for a plain https VIEW intent. When no
     * default is set, the system returns its chooser activity, whose package differs from ours, so
     * the result is false. If nothing resolves at all, the result is also false.
     */
    private fun checkIsDefaultBrowser(): Boolean {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://google.com") // Use a dummy URL to trigger the browser resolution check
        )
        val resolveInfo =
            requireContext().packageManager.resolveActivity(browserIntent, 0) ?: return false
        return requireContext().packageName == resolveInfo.activityInfo?.packageName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urlHandled = false
    }

    override fun initView() {

        binding = FragmentSecureBrowserBinding.bind(requireView()).apply {
            toolbar.toolbar.updateToolbar(
                getString(R.string.secure_browser)
            )
        }

        // setupList must come before setupObservers, because collected List states write into the
        // adapter.
        setupList()
        setupObservers()
        setupListeners()
        setupProcessView()
        setupNavigation()
        setupAds()

        // Matches the version split in promptBiometric, which only uses biometricPrompt on API
        // 30+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setupBiometricPrompt()
        }
    }

    /**
     * The shortcut action is forwarded to the view model, but the superclass result is still
     * returned, so other handlers can also see the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add_shortcut) {
            viewModel.addShortcut()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // The ad loop starts on every resume, and onPause cancels its job, so the loop runs only
        // while the screen is in front.
        binding.adView.startAdLoop()
    }

    override fun onPause() {
        super.onPause()
        binding.adView.job?.cancel(null)
    }

    override fun back() {
        // The view model decides what back means, based on whether this app is the default
        // browser, and replies through a side effect.
        viewModel.onBack(checkIsDefaultBrowser())
    }

    override fun onItemClick(item: IBrowserHomeMenu) {
        // Two reserved URLs trigger local actions. Any other URL is turned into a navigation
        // action by toBrowserDirections.
        if (item.url == "app:shortcut") {
            viewModel.addShortcut()
        } else if (item.url == "app:bookmarks") {
            promptBiometric()
        } else {
            val directions = item.url.toBrowserDirections()
            showFragment(directions.actionId, directions.arguments)
        }
    }

    private fun navigateToBookmarks() {
        showFragment(R.id.browser_bookmarks)
    }

    private fun setupBiometricPrompt() {
        executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    navigateToBookmarks()
                }
            })

        // Any exception from building the prompt info is caught and ignored here.
        try {
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_title))
                .setSubtitle(getString(R.string.biometric_subtitle))
                .setNegativeButtonText(getString(R.string.biometric_cancel))
                .build()
        } catch (ignored: Throwable) {

        }

    }

    private fun promptBiometric() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            biometricPrompt.authenticate(promptInfo)
        } else {
            // Pre-R path: the system credential screen is launched through
            // biometricPromptLauncher, and failures fall back to opening bookmarks directly.
            val keyguardManager = requireContext().getSystemService(Context.KEYGUARD_SERVICE)
                as KeyguardManager?
            if (keyguardManager?.isKeyguardSecure != null) {
                val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                    getString(R.string.biometric_title),
                    getString(R.string.biometric_subtitle)
                )
                runCatching {
                    biometricPromptLauncher.launch(intent)
                }.getOrElse {
                    navigateToBookmarks() // fallback nếu launch fail
                }
            } else {
                navigateToBookmarks() // fallback nếu không lấy được keyguardManager
            }
        }
    }

    private fun setupAds() {
        // The banner is shown only when the ad view asks to be visible and the user is not
        // premium; otherwise it is removed from layout.
        binding.adView.onVisibilityRequired = {
            binding.adView.visibility =
                if (it && !billingService.isPremium()) View.VISIBLE else View.GONE
        }
    }

    private fun setupObservers() {
        // Both collectors use the view lifecycle scope, so they stop when the view is destroyed
        // and start again with the next initView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                setupState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sideEffect.collect {
                handleSideEffect(it)
            }
        }
    }

    /**
     * List replaces the adapter items. Process swaps the navigation bar for the progress panel and
     * sets its animation and message. Other states leave the UI unchanged.
     */
    private fun setupState(state: SecureBrowserViewState) {
        when (state) {
            is SecureBrowserViewState.List -> {
                adapter.items = state.shortcuts
            }

            is SecureBrowserViewState.Process -> {
                lottieAnimationViewDynamic.setAnimationRes(state.animRes)
                binding.clearProcess.tvProcessMsg.text = state.message
                binding.clearProcess.root.visibility = View.VISIBLE
                binding.browserNavigation.visibility = View.GONE
            }

            else -> Unit
        }
    }

    private fun setupList() {
        adapter = BrowserHomeMenuAdapter(this)
        binding.list.adapter = adapter
    }

    private fun setupListeners() {

        binding.query.setOnClickListener(FragmentClickListener(this, 11))

        // The reselect listener fires only when the user taps the item that is already selected.
        // Clear data always goes through back(), while the back item acts only when the screen was
        // opened from the web view.
        binding.browserNavigation.setOnItemReselectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_clear_data -> {
                    back()
                }

                R.id.action_back -> {
                    if (args.fromWeb) back()
                }
            }
        }
    }

    private fun handleSideEffect(sideEffect: SecureBrowserSideEffect) {
        if (sideEffect is SecureBrowserSideEffect.Navigate) {
            if (sideEffect.showAds) {
                showInterBanners(
                    sideEffect.direction.actionId,
                    sideEffect.direction.arguments
                )
            } else {
                showFragment(sideEffect.direction.actionId, sideEffect.direction.arguments)
            }

            // When the navigation expects a reply, results posted under requestKey are passed back
            // to the view model with the same key.
            val requestKey = sideEffect.requestKey
            if (requestKey != null) {
                setFragmentResultListener(requestKey) { _, result ->
                    viewModel.onFragmentResult(requestKey, result)
                }
            }
        } else if (sideEffect is SecureBrowserSideEffect.OpenDefaultBrowserSettings) {
            // The system settings screen starts at once, and the overlay activity is posted 1000
            // ms later, so that it opens after the settings screen.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(
                    Intent(
                        requireContext(),
                        SecureBrowserSetDefaultOverlayActivity::class.java
                    )
                )
            }, 1000)
            startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
        } else if (sideEffect is SecureBrowserSideEffect.Dismiss) {
            // Dismiss only wipes cookies here; any further navigation is left to the view model.
            clearBrowser()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so urlHandled limits this to the first
        // start. It logs the event and then navigates to the incoming URL.
        if (args.url.isNotEmpty() && !urlHandled) {
            urlHandled = true
            logger.reportEvent(EVENT_SHOW_DEFAULT_BROWSER)
            val directions = args.url.toBrowserDirections()
            showFragment(directions.actionId, directions.arguments)
        }
    }

    private fun setupNavigation() {
        // Back and forward start disabled, since the home screen has no page history.
        binding.browserNavigation.menu.findItem(R.id.action_back).isEnabled = false
        binding.browserNavigation.menu.findItem(R.id.action_forward).isEnabled = false
    }

    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    private fun setupProcessView() {
        binding.clearProcess.appIcon.visibility = View.GONE
        // The controller gets a predicate that is true while the shared web state is Cleared or
        // this screen is in the Process state. The web cleaning animation is the default until a
        // Process state sets another one.
        lottieAnimationViewDynamic = LottieAnimationController(binding.clearProcess.animationView) {
            explorerViewModel.state.value is UiState.Cleared
                    || viewModel.state.value is SecureBrowserViewState.Process
        }
        lottieAnimationViewDynamic.setAnimationRes(R.raw.web_cleaning)
    }

    private fun clearBrowser() {
        // API 22+ clears all cookies asynchronously and then flushes them to storage. Older
        // versions use CookieSyncManager instead, and this is skipped when the fragment is
        // detached and context is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = context?.let {
                CookieSyncManager.createInstance(it)
            }
            cookieSyncMngr?.apply {
                startSync()
                with(CookieManager.getInstance()) {
                    removeAllCookie()
                    removeSessionCookie()
                }
                stopSync()
                sync()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onActionClick(fragment: SecureBrowserFragment, v: View) {
            // Always navigates to the destination produced from the fixed "query" string, whatever
            // view was clicked.
            val directions = "query".toBrowserDirections()
            fragment.showFragment(directions.actionId, directions.arguments)
        }

        const val ACTION_OPEN_BROWSER: String = "com.auto.touch.cleaner.junk.OPEN_BROWSER"
        private const val EVENT_SHOW_DEFAULT_BROWSER = "SHOW_DEFAULT_BROWSER "
    }
}
