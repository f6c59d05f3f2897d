/*
 * Runs the battery screen, which shows progress while the view model works through a list of apps.
 * initView binds the view, fills in the toolbar and message, creates the animation controller,
 * starts collecting state and side effects, and then asks the view model to fetch apps. Each state
 * changes the animation and the app shown. A ShowDialog effect moves to the result screen, either
 * directly or through an interstitial. When the screen is opened from a push, the notification is
 * cancelled and the click is reported to analytics.
 */
package com.auto.touch.cleaner.junk.ui.features.battery

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.util.AnalyticsReporter
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentBatteryBinding
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import app.ui.view.LottieAnimationController
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.BatteryEffect
import state.BatteryState
import ui.ResultDirections

class BatteryFragment : BaseFragment() {

    override val TAG = "BatteryFragment"
    override val layoutId = R.layout.fragment_battery

    private val args: BatteryFragmentArgs by navArgs()
    private val viewModel: BatteryViewModel by viewModel()

    private lateinit var binding: FragmentBatteryBinding
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    override fun initView() {
        // Binds to the view that was already inflated from layoutId, so every later step that
        // reads binding depends on this line coming first.
        binding = FragmentBatteryBinding.bind(requireView())

        updateToolbar(binding.toolbar.toolbar, requireContext().getString(R.string.fr_label_battery))
        binding.cvProcess.tvProcessMsg.text = requireContext().getString(R.string.process_battery)

        // Runs before setupObservers so the lateinit animation controller exists before
        // switchState can use it.
        setupProcess()
        setupObservers()

        // Requested only after both collectors are launched, so the states it produces reach
        // switchState.
        viewModel.fetchApps()
        if (args.fromPush) {
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // -1 is the default from BatteryFragmentArgs and means there is no notification to
            // cancel.
            if (args.notificationId != -1)
                notificationManager.cancel(args.notificationId)

            // Without a push message, initView ends here: the notification may have been
            // cancelled, but no analytics event is sent.
            val message = args.pushMessage ?: return

            // Only a SCHEDULER group maps to click_scheduler_push, and every other group maps to
            // click_new_functionality_push. The push_type data is the same in both cases.
            AnalyticsReporter().reportEventWithData(
                if (message.notificationGroup == NotificationGroup.SCHEDULER) "click_scheduler_push" else "click_new_functionality_push",
                mapOf("push_type" to "battery_0_click")
            )
        }
    }

    private fun setupProcess() {
        lottieAnimationViewDynamic = LottieAnimationController(binding.cvProcess.animationView) { true }
    }

    private fun setupObservers() {
        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { switchState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { handleSideEffect(it) }
        }
    }

    private fun handleSideEffect(sideEffect: BatteryEffect) {
       when (sideEffect) {
           is BatteryEffect.ShowDialog -> {
               // Carries the effect's message, with empty strings in the last two arguments.
               val directions = ResultDirections(true, true, true, sideEffect.data.message, "", "")
                // Both branches use the same action id and arguments. If navController is null,
                // the direct branch does nothing.
                if(sideEffect.withInterstitial){
                   showInterBanners(
                       directions.actionId,
                       directions.arguments
                   )
               }else{
                   navController?.navigate( directions.actionId,
                       directions.arguments )
               }
           }
       }
    }

    private fun switchState(state: BatteryState) {
        when(state) {
            is BatteryState.Idle -> {
            }

            is BatteryState.Loading -> {
                lottieAnimationViewDynamic.setAnimationRes(R.raw.anim_scan)
                binding.cvProcess.root.visibility = View.VISIBLE
            }

            is BatteryState.ItemProcessing -> {
                // Each app that gets processed swaps in the success animation and shows that app's
                // trimmed name and icon.
                lottieAnimationViewDynamic.setAnimationRes(R.raw.anim_scan_ok)
                with(binding.cvProcess) {
                    tvAppName.text = state.app.name.toString().trim()
                    appIcon.setImageDrawable(state.app.icon)
                }
            }

            is BatteryState.Error -> binding.cvProcess.tvProcessMsg.text = state.message
        }
    }
}
