/*
 * Shows the apps screen, where a loading card gives way to two tabbed pages once the view model
 * reports Ready. The view model is shared with the activity and created with this screen's
 * navigation arguments. initView binds the layout first, then builds the loading animation, the
 * pager with its tabs, and the two flow collectors. State events switch between the loading card
 * and the pages. Side-effect events open other screens, with or without an interstitial step. When
 * opened from a push, the screen cancels that notification and logs the click.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import app.util.AnalyticsReporter
import android.app.NotificationManager
import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.view.LottieAnimationController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentAppsMainBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.navigation.NavAction
import app.navigation.NavEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.ads.AppUsagePermissionManager

class AppsMainFragment :
    BaseFragment() {

    override val layoutId: Int = R.layout.fragment_apps_main
    override val TAG: String = "AppsMainFragment"
    private lateinit var binding: FragmentAppsMainBinding
    private val args: AppsMainFragmentArgs by navArgs()
    /**
     * Koin resolves this from the activity's scope, so other fragments of the same activity get
     * the same instance; args is passed only when it is first created.
     */
    private val viewModel: AppsMainViewModel by sharedViewModel {
        parametersOf(args)
    }
    private val logger = AnalyticsReporter()

    /**
     * The callback is empty, so granting usage access triggers nothing here; the permission is
     * only queried when the pager is built.
     */
    private val appUsagePermissionManager = AppUsagePermissionManager(this) {}

    override fun initView() {
        binding = FragmentAppsMainBinding.bind(requireView()).apply {
            updateToolbar(toolbar.toolbar, requireContext().getString(R.string.fr_label_apps))
            // In the wizard the back arrow is removed, and back() does nothing there either.
            if (args.fromWizard == true) {
                toolbar.toolbar.setNavigationIcon(null)
            }
        }
        // binding must be assigned before these calls, since each setup step reads it.
        setupProcess()
        setupPager()
        setupObservers()
        if (args.fromPush == true) {
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationid = args.notificationId
            // -1 is the default when no id was passed, so nothing is cancelled in that case.
            if (notificationid != -1) {
                notificationManager.cancel(notificationid)
            }
            val params = mapOf("push_type" to "apps_0_click")
            logger.reportEventWithData("click_new_functionality_push", params)
        }
    }

    private fun setupObservers() {
        // launchWhenStarted pauses collection while the view is below STARTED, and the scope ends
        // with the view, so a re-created view starts new collectors.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                switchState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { effect ->
                handleSideEffect(effect)
            }
        }
    }

    private fun setupPager(): TabLayoutMediator {
        // This is read once per view, so the page order and tab titles stay fixed even if access
        // is granted while this view exists.
        val hasPermission = appUsagePermissionManager.hasUsagePermission()
        with(binding.pager) {
            // With only two pages, a limit of 2 keeps both pages created while swiping.
            offscreenPageLimit = 2
            adapter = AppsPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                hasPermission,
                hasSkipButton = args.fromWizard
            )
        }
        // Tab order follows the adapter, which changes when usage access is granted
        val titles = listOf(
            getString(2131952006),
            getString(2131952245),
        ).let { titles ->
            if (hasPermission) {
                // For example, with permission, tab 0 shows the second string and tab 1 shows the
                // first.
                titles.reversed()
            } else {
                titles
            }
        }
        // Any position beyond the two titles throws, so the adapter must never report more than
        // two pages.
        return TabLayoutMediator(binding.tabs, binding.pager) { tab, pos ->
            when (pos) {
                in titles.indices -> {
                    tab.text = titles[pos]
                }

                else -> error("Unknown fragment")
            }
        }.apply { attach() }
    }

    private lateinit var lottieAnimationViewDynamic: LottieAnimationController
    private fun setupProcess() {
        lottieAnimationViewDynamic =
            LottieAnimationController(binding.cvProcess.animationView) {
                // The controller is given this lambda, which is true while the current state is
                // anything other than NavEvent.Ready.
                viewModel.state.value != NavEvent.Ready
            }
        lottieAnimationViewDynamic.setAnimationRes(2131886081)
        binding.cvProcess.apply {
            tvProcessMsg.setText(2131951658)
        }
    }

    /**
     * Ready and Loading are exact opposites, so whichever event arrived last decides what is
     * shown; any other event leaves the views unchanged.
     */
    internal fun switchState(state: NavEvent) = when (state) {
        is NavEvent.Ready -> {
            binding.cvProcess.root.isVisible = false
            binding.pager.isVisible = true
            binding.tabs.isVisible = true
        }
        is NavEvent.Loading -> {
            binding.cvProcess.root.isVisible = true
            binding.pager.isVisible = false
            binding.tabs.isVisible = false
        }
        else -> Unit
    }

    override fun back() {
        // In the wizard, back presses stop here; otherwise the view model handles them.
        if (args?.fromWizard != true) {
            viewModel.back()
        }
    }

    internal fun handleSideEffect(action: NavAction) {
        when (action) {
            is NavAction.Navigate -> {
                // Both paths receive the same action id and arguments; only preloadInter decides
                // whether showInterBanners is used. Actions other than Navigate are ignored.
                if (action.preloadInter) {
                    showInterBanners(action.direction.actionId, action.direction.arguments)
                } else {
                    showFragment(action.direction.actionId, action.direction.arguments)
                }
            }

            else -> Unit
        }
    }
}
