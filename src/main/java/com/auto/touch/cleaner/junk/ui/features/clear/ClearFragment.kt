/*
 * Drives a storage-cleaning screen by rendering each ClearState emitted by ClearViewModel and
 * acting on its one-off ClearSideEffect values. User input (continue, skip, permission buttons,
 * list header and item toggles) flows into the view model, and results come back only through
 * those two flows. Storage permission results reach the view model through StoragePermissionHelper
 * and setPermissionsGranted. initView must run before any code touches binding, and onDestroyView
 * clears the binding and releases the list helper.
 */
package com.auto.touch.cleaner.junk.ui.features.clear

import android.view.View
import app.listeners.BindingClickListener
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.StoragePermissionHelper
import app.notification2.ExpandableAdapterHelper
import app.ui.view.LottieAnimationController
import analytics.reportEventWithData
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentClearBinding
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.utils.ExpandableItemAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import state.ClearSideEffect
import state.ClearState

class ClearFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_clear
    override val TAG = "ClearFragment"

    private var _binding: FragmentClearBinding? = null
    /**
     * Throws through requireNotNull while _binding is null, that is, before initView and after
     * onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    private val args: ClearFragmentArgs by navArgs()
    /**
     * Koin receives false and the navigation args as parameters, in that order.
     */
    private val viewModel: ClearViewModel by viewModel { parametersOf(false, args) }

    private var adapterHelper: ExpandableAdapterHelper? = null

    /**
     * A field initializer, so the helper exists before initView calls hasStoragePermission. Its
     * callback re-enables the apply button disabled in onOptionClick and passes the grant result
     * on.
     */
    private val storagePermissionsManager = StoragePermissionHelper(this) {
        binding.cvPermission.btnPermissionApply.isEnabled = true
        viewModel.setPermissionsGranted(it)
    }

    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    private fun initList() {
        // The helper sends header expand, header check and item check toggles straight to the view
        // model, which then emits an updated state.
        adapterHelper = ExpandableAdapterHelper(
            concatAdapter = ConcatAdapter(),
            headerStateChanged = viewModel::onHeaderExpandedChange,
            headerCheckedChange = viewModel::onHeaderCheckedChange,
            itemCheckedChange = viewModel::onItemCheckedChange,
        )

        binding.rvList.itemAnimator = ExpandableItemAnimator()
        binding.rvList.adapter = adapterHelper?.adapter
    }

    private fun setupListeners() {
        binding.btnActionContinue.setOnClickListener { viewModel.startClear() }
        binding.btnSkip.setOnClickListener { viewModel.skip() }
    }

    private fun setupObservers() {
        // Each collector runs on the view lifecycle and is suspended while the view is not
        // started. It stops once the view is destroyed, so switchState never runs against a null
        // binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                switchState(state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { action ->
                handleSideEffect(action)
            }
        }
    }

    private fun switchState(state: ClearState) {
        when (state) {
            is ClearState.Idle -> Unit

            is ClearState.NoPermission -> {
                setTitle(getString(R.string.permissions))
                binding.cvPermission.tvPermissionMsg.text = state.message
                binding.cvPermission.logo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_apk))
                binding.cvPermission.root.isVisible = true
                binding.cvPermission.btnPermissionApply.setOnClickListener(BindingClickListener(2, binding, this))
                binding.cvPermission.btnPermissionSkip.setOnClickListener {
                    viewModel.skipPermissions()
                }
            }

            is ClearState.Scanning -> {
                setTitle(getString(R.string.fr_label_clear))
                binding.btnActionContinue.isInvisible = true
                binding.btnSkip.isVisible = false
                binding.tvScanningProgress.isVisible = true
                binding.cvPermission.root.isVisible = false
                binding.chart.setProgress(true)

                // Groups from every Scanning emission are handed to the helper. With a null helper
                // the safe call drops them.
                state.items.forEach { adapterHelper?.addGroup(it) }
            }

            is ClearState.Content -> {
                val chart = binding.chart
                chart.setProgress(false)
                binding.btnActionContinue.isVisible = true
                binding.tvScanningProgress.isVisible = false
                // The skip button appears only when the view model reports that the screen was
                // reached from the wizard.
                binding.btnSkip.isVisible = state.fromWizard
                // Continue stays visible but disabled when nothing can be cleared.
                binding.btnActionContinue.isEnabled = state.canClear

                chart.totalTitle = state.total
                chart.totalSubtitle = state.totalText

                state.items.forEach { adapterHelper?.addGroup(it) }
                chart.setupItems(state.parts)
            }

            is ClearState.Clearing -> {
                // During clearing, the ready views are hidden and the process card shows the file
                // currently being handled.
                lottieAnimationViewDynamic.setAnimationRes(state.fileType)
                binding.readyGroup.isVisible = false
                binding.btnActionContinue.isInvisible = true
                binding.btnSkip.isVisible = false
                binding.cvProcess.root.isVisible = true

                binding.cvProcess.tvProcessMsg.text = state.filePath
                binding.cvProcess.tvAppName.text = state.fileName
            }

            is ClearState.Error -> binding.tvScanningProgress.text = state.message
        }
    }

    private fun handleSideEffect(effect: ClearSideEffect) {
        when (effect) {
            is ClearSideEffect.Show -> {
                if (effect.showOffer) {
                    showInterBanners(effect.direction.actionId, effect.direction.arguments)
                } else {
                    showFragment(effect.direction.actionId, effect.direction.arguments)
                }

                // A null resultKey means the opened screen returns nothing. Otherwise its fragment
                // result is passed to the view model under the same key.
                effect.resultKey?.let { resultKey ->
                    setFragmentResultListener(resultKey) { _, bundle ->
                        viewModel.onFragmentResult(resultKey, bundle)
                    }
                }
            }
            is ClearSideEffect.Dismiss -> super.back()
        }
    }

    /**
     * The view model decides what back does and closes the screen by emitting Dismiss.
     */
    override fun back() {
        viewModel.back()
    }

    override fun initView() {
        _binding = FragmentClearBinding.bind(requireView())

        updateToolbar(binding.toolbar.toolbar, requireContext().getString(R.string.fr_label_clear))
        if (args.fromWizard) {
            binding.toolbar.toolbar.navigationIcon = null
        }

        // The predicate reads the current state each time it is called, giving true for every
        // state except Content.
        lottieAnimationViewDynamic =
            LottieAnimationController(
                binding.cvProcess.animationView
            ) { viewModel.state.value !is ClearState.Content }

        // The list must be built before the observers run, or Scanning and Content groups would be
        // lost through the null adapterHelper.
        initList()
        setupObservers()
        setupListeners()

        viewModel.onCreate()
        // The current permission status is reported after onCreate, so the view model can pick
        // between NoPermission and scanning.
        viewModel.setPermissionsGranted(storagePermissionsManager.hasStoragePermission())

        if (args.fromPush) {
            val manager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // A notificationId of -1 means there is no notification to cancel.
            if (args.notificationId != -1) {
                manager.cancel(args.notificationId)
            }

            // Without a push message, initView returns here and no click event is reported.
            val message = args.pushMessage ?: return
            reportEventWithData(
                if (message.notificationGroup == NotificationGroup.SCHEDULER) {
                    "click_scheduler_push"
                } else {
                    "click_new_functionality_push"
                },
                mapOf(
                    "push_type" to "clear_0_click"
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        // The helper is released and nulled, so a recreated view builds a fresh one in initList.
        adapterHelper?.release()
        adapterHelper = null
    }

    companion object {
        @JvmStatic
        fun onOptionClick(binding: FragmentClearBinding, fragment: ClearFragment, v: View) {
            // Disabling the button blocks repeated requests until the permission helper callback
            // enables it again.
            binding.cvPermission.btnPermissionApply.isEnabled = false
            fragment.storagePermissionsManager.requestStoragePermission()
        }
    }
}
