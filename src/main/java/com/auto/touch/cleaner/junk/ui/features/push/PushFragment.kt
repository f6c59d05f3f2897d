/*
 * Runs a push-triggered screen that draws each state PushViewModel emits and moves to a result
 * screen when the view model reports completion. initView binds the layout, wires the continue
 * button to startProcess, builds the Lottie controller, starts the observers and then cancels the
 * notification given in the arguments. The view model receives the navigation args when it is
 * created. Two coroutines, bound to the view lifecycle, collect state and side effects while the
 * view is at least started.
 */
package com.auto.touch.cleaner.junk.ui.features.push

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.view.LottieAnimationController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentPushBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import push.PushState as ProcessState
import push.PushSideEffect as SideEffect
import ui.ResultDirections

class PushFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_push

    override val TAG: String = "PushFragment"

    private lateinit var binding: FragmentPushBinding
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController
    private val args: PushFragmentArgs by navArgs()
    /**
     * Koin resolves the view model on first access and passes the navigation args through
     * parametersOf, so the view model sees the same arguments as this fragment.
     */
    private val viewModel: PushViewModel by viewModel { parametersOf(args) }

    override fun initView() {
        binding = FragmentPushBinding.bind(requireView()).apply {
            updateToolbar(toolbar.toolbar, requireContext().getString(R.string.fr_label_push))
            btnActionContinue.setOnClickListener {
                viewModel.startProcess()
            }
        }

        // The lambda reads the view model's current state each time it is called and returns true
        // for every state except Ready.
        lottieAnimationViewDynamic = LottieAnimationController(binding.cvProcess.animationView){
            viewModel.state.value !is ProcessState.Ready
        }
        setupObservers()
        // Dismiss the notification whose id was passed in the arguments
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // -1 means no id was passed, so nothing is cancelled; an id of 5, for example, cancels
        // notification 5.
        if (args.notificationId != -1) {
            notificationManager.cancel(args.notificationId)
        }
    }

    private fun setupObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED and ends it when
        // the view is destroyed, so binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
               switchState(state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { sideEffect ->
               handleSideEffect(sideEffect)
            }
        }
    }

    private fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.ShowResult -> {
                // The direction takes two fixed true flags, the inter flag, the result's title and
                // description, and an empty final argument.
                val direction = ResultDirections(true, true, sideEffect.showInter, sideEffect.result.title, sideEffect.result.description, "")
                // Both branches navigate with the same action id and arguments; only the entry
                // point differs depending on showInter.
                if (sideEffect.showInter) {
                    showInterBanners(direction.actionId, direction.arguments)
                } else {
                    showFragment(direction.actionId, direction.arguments)
                }
            }
        }
    }

    private fun switchState(state: ProcessState) {
        when (state) {
            is ProcessState.Ready -> {
                // Ready shows the analysis card and hides the process card, then fills in the
                // toolbar, message, button text and image from the state.
                binding.cvAnalysisState.visibility = View.VISIBLE
                binding.cvProcess.root.visibility = View.GONE
                updateToolbar(binding.toolbar.toolbar, state.title)
                binding.tvAnalysisMsg.text = state.subtitle
                binding.btnActionContinue.text = state.btnText
                binding.imgAnalysis.setImageDrawable(state.image)
            }

            is ProcessState.Idle -> {
                binding.apply { }
            }

            is ProcessState.Processing -> {
                // Processing swaps the two cards and loads the state's animation resource and
                // message into the process view.
                binding.cvAnalysisState.visibility = View.GONE
                binding.cvProcess.root.visibility = View.VISIBLE
                lottieAnimationViewDynamic.setAnimationRes(state.animRes)
                binding.cvProcess.tvProcessMsg.text = state.text
            }

            else -> {
            }
        }
    }
}
