/*
 * Runs the apps diary screen, which has a two-tab pager, a loading panel and a permission panel.
 * initView must bind the view first, because every setup method reads binding. It then builds the
 * panels and starts collecting the shared view model's state. Each state goes to switchState,
 * which decides which panels and tabs are visible. onResume reports the current usage-access
 * permission to the view model, so a change made while the screen was paused shows up when it
 * resumes.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.view.LottieAnimationController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentAppsDiaryMainBinding
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ads.AppUsagePermissionManager
import app.util.AnalyticsReporter

class AppsDiaryMainFragment : BaseFragment() {

    companion object {
        private const val EVENT_APP_DIARY = "click_app_diary"
    }

    override val layoutId: Int = R.layout.fragment_apps_diary_main

    override val TAG: String = "AppsDiaryMainFragment"

    private val args by navArgs<AppsDiaryMainFragmentArgs>()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its state survives recreation of
     * this fragment.
     */
    private val viewModel: AppsDiaryMainViewModel by sharedViewModel()

    /**
     * Assigned only in initView; any method that reads it earlier throws.
     */
    private lateinit var binding: FragmentAppsDiaryMainBinding

    private var lottieAnimationViewDynamic: LottieAnimationController? = null

    private val logger = AnalyticsReporter()

    /**
     * The result callback is empty; the screen picks up a granted permission only through the
     * check in onResume.
     */
    private val appUsagePermissionManager = AppUsagePermissionManager(this) {}

    override fun back() {
        // Once the diary has loaded, back goes through showInterBanners with the result destination instead of
        // the default back behaviour.
        if (viewModel.state.value == AppsDiaryMainViewModel.ViewState.Unknown) {
            showInterBanners(R.id.result_fragment_dest)
        } else {
            super.back()
        }
    }

    private fun setupObservers()   {
        // launchWhenStarted pauses collection below STARTED and ties it to the view lifecycle, so
        // switchState never touches a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                    switchState(state)
            }
        }
    }

    private fun setupPager(): TabLayoutMediator {
        // A limit of 2 keeps both tab pages alive instead of recreating them on swipe.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = AppsDiaryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        val titles = listOf(getString(R.string.usage_stats_tab_name), getString(R.string.notification_stats_tab_name))
        // Tab titles are chosen by position: 0 is usage stats and 1 is notification stats; any
        // other position throws, so the adapter must supply at most two pages.
        return TabLayoutMediator(binding.tabs, binding.pager, {tab, position ->
            tab.text = when (position) {
                in titles.indices -> {
                    titles[position]
                }
                else -> {
                    error("Unknown fragment")
                }
            }
        })
            .apply {
                attach()
            }
    }

    private fun setupPermissionView() {
        binding.cvPermission.run {
            // shift the logo right by 15% of its measured width once it is laid out
            run {
                logo.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so the shift is applied once: for
                        // example, a 200 px wide logo moves 30 px.
                        logo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        logo.translationX = logo.measuredWidth * 0.15f
                        logo.invalidate()
                    }

                })
                logo.setImageResource(R.drawable.logo_diary)
                tvPermissionMsg.setText(R.string.permission_text_history_diary)
                // With skip hidden, applying is the only action the card offers.
                btnPermissionSkip.visibility = View.GONE
                btnPermissionApply.setOnClickListener {
                    appUsagePermissionManager.requestPermission()
                }
            }
        }
    }

    private fun setupProcess() {
        binding.cvProcess.apply {
            lottieAnimationViewDynamic = LottieAnimationController(
                animationView = animationView
            ) {
                // The controller is given a check that is true until the pages have loaded.
                viewModel.state.value != AppsDiaryMainViewModel.ViewState.Unknown
            }.apply {
                setAnimationRes(R.raw.set_lottie_loading)
            }
            tvProcessMsg.setText(R.string.history_process_msg)
        }
    }

    /**
     * Idle leaves every view as it is. PermissionGranted shows the loading panel together with the
     * pager. Unknown hides loading and shows pager and tabs. PermissionDenied shows only the
     * permission card and changes the title.
     */
    internal fun switchState(state: AppsDiaryMainViewModel.ViewState) {
        when(state) {
            is AppsDiaryMainViewModel.ViewState.Idle -> Unit

            is AppsDiaryMainViewModel.ViewState.Unknown -> {
                binding.cvProcess.root.isVisible = false
                binding.pager.isVisible = true
                binding.cvPermission.root.isVisible = false
                binding.tabs.isVisible = true
            }

            is AppsDiaryMainViewModel.ViewState.PermissionGranted -> {
                setTitle(getString(R.string.apps_diary))
                binding.cvProcess.root.isVisible = true
                binding.pager.isVisible = true
                binding.cvPermission.root.isVisible = false
                binding.tabs.isVisible = true
            }

            is AppsDiaryMainViewModel.ViewState.PermissionDenied -> {
                setTitle(getString(R.string.permissions))
                binding.cvProcess.root.isVisible = false
                binding.pager.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.tabs.isVisible = false
            }
        }
    }

    override fun initView() {
        binding = FragmentAppsDiaryMainBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, requireContext().getString(R.string.apps_diary))
        setupProcess()
        setupPager()
        setupPermissionView()
        setupObservers()
        logger.reportEvent(EVENT_APP_DIARY)

        // This push handling runs after the views are set up, so an early return below leaves the
        // screen fully working.
        when (args.fromPush) {
            true -> {
                val notificationManager = requireContext().getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // A notificationId of -1 means there is no notification to cancel.
                if (args.notificationId != -1) {
                    notificationManager.cancel(args.notificationId)
                }
                // Without a push message, no push click event is logged.
                val message = args.pushMessage ?: return
                // Only the SCHEDULER group maps to the scheduler event; every other group is
                // logged as a new-functionality push.
                val eventName = if (message.notificationGroup  == NotificationGroup.SCHEDULER)
                    "click_scheduler_push" else
                    "click_new_functionality_push"
                logger.reportEventWithData(eventName, mapOf(
                    "push_type" to "apps_diary_0_click",
                ))
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-check runs on every resume, so a view model state that depends on the permission
        // follows the current system setting.
        viewModel.setPermissionGranted(appUsagePermissionManager.hasUsagePermission())
    }
}
