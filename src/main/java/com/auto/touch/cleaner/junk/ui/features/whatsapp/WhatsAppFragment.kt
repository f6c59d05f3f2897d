/*
 * Runs a scan for WhatsApp files and shows its progress, permission prompt and results. The
 * fragment renders states and handles navigation actions that come from a view model built with
 * this screen's navigation arguments. initView binds the layout, prepares the process, permission
 * and list views, and starts collecting both flows. It then reports the current storage permission
 * to the view model. List expand and check events go back to the view model through the adapter
 * helper, and onDestroyView detaches and releases that helper.
 */
package com.auto.touch.cleaner.junk.ui.features.whatsapp

import app.listeners.FragmentClickListener
import android.view.View
import android.app.NotificationManager
import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.StoragePermissionHelper
import app.notification2.ExpandableAdapterHelper
import app.ui.view.LottieAnimationController
import app.util.AnalyticsReporter
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentWhatsappBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.utils.ExpandableItemAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import whatsapp.ui.WhatsappNavAction
import whatsapp.ui.WhatsappScanState

class WhatsAppFragment : BaseFragment() {
    override val TAG: String = "WhatsAppFragment"
    override val layoutId: Int = R.layout.fragment_whatsapp

    private lateinit var binding: FragmentWhatsappBinding

    private val args by navArgs<WhatsAppFragmentArgs>()
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController
    /**
     * Koin creates the view model lazily and passes the navigation args as its parameter, so its
     * first use must come after the arguments are available.
     */
    private val viewModel: WhatsAppViewModel by viewModel { parametersOf(args) }
    private val logger = AnalyticsReporter()
    /**
     * Nullable so onDestroyView can drop it; every later use goes through a safe call and does
     * nothing once it is cleared.
     */
    private var adapterHelper: ExpandableAdapterHelper? = null

    /**
     * For each Navigate action, showAds decides between showInterBanners and showFragment; both
     * get the same action id and arguments.
     */
    private fun handleSideEffect(sideEffect: WhatsappNavAction) {
        when (sideEffect) {
            is WhatsappNavAction.Navigate -> if (sideEffect.showAds) {
                showInterBanners(sideEffect.direction.actionId, sideEffect.direction.arguments)
            } else {
                showFragment(sideEffect.direction.actionId, sideEffect.direction.arguments)
            }
        }
    }

    override fun back() {
        // When the screen was opened from the wizard, back does nothing here, which matches the
        // toolbar navigation icon removed in initView.
        if (!args.fromWizard) viewModel.back()
    }

    override fun initView() {
        // The binding comes from requireView(), so initView has to run after the fragment view
        // exists.
        binding = FragmentWhatsappBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(R.string.find_whatsapp_files))

        if (args.fromWizard) {
            binding.toolbar.toolbar.navigationIcon = null
        }

        setupProcessView()
        setupPermissionView()
        setupListView()
        setupListeners()
        setupObservers()

        // Property initializers run at construction, so storagePermissionsManager already exists
        // here. The first check always passes false as the rationale flag, while results from the
        // permission callback pass the real value.
        viewModel.setPermissionsGranted(storagePermissionsManager.hasStoragePermission(), false)

        if (args.fromPush) {
            (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
                // A notificationId of -1 means there is no notification to cancel.
                if (args.notificationId != -1) cancel(args.notificationId)
            }
            logger.reportEventWithData(
                "click_new_functionality_push",
                mapOf("push_type" to "whatsapp_0_click")
            )
        }
    }

    private fun setupObservers() {
        // Collection runs only while the view lifecycle is at least STARTED and ends with that
        // lifecycle; states and side effects each get their own coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state -> switchState(state) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { sideEffect -> handleSideEffect(sideEffect) }
        }
    }

    private fun setupListeners() {
        binding.btnActionContinue.setOnClickListener(FragmentClickListener(this, 13))
        binding.btnSkip.setOnClickListener { viewModel.skip() }
    }

    private fun setupListView() {
        binding.chart.setProgress(false)

        // The helper wraps an empty ConcatAdapter, and its three callbacks forward header
        // expansion, header checks and item checks to the view model.
        adapterHelper = ExpandableAdapterHelper(
            ConcatAdapter(),
            headerStateChanged = viewModel::onHeaderExpandedChange,
            headerCheckedChange = viewModel::onHeaderCheckedChange,
            itemCheckedChange = viewModel::onItemCheckedChange
        )

        binding.rvList.itemAnimator = ExpandableItemAnimator()
        binding.rvList.adapter = adapterHelper?.adapter
    }

    /**
     * Permission result callback. It re-enables the apply button that the click handler disabled,
     * then reports whether permission was granted together with whether a rationale should be
     * shown.
     */
    private val storagePermissionsManager = StoragePermissionHelper(this) {
        binding.cvPermission.btnPermissionApply.isEnabled = true
        viewModel.setPermissionsGranted(
            it, StoragePermissionHelper.RationaleChecker.shouldShowRationale(requireActivity())
        )
    }

    private fun setupPermissionView() {
        binding.cvPermission.apply {
            btnPermissionApply.setOnClickListener {
                // Disabling the button blocks repeated requests until the result callback at 107
                // enables it again.
                btnPermissionApply.isEnabled = false
                storagePermissionsManager.requestStoragePermission()
            }
            btnPermissionSkip.setOnClickListener {
                viewModel.skip()
            }
        }
    }

    private fun setupProcessView() {
        binding.cvProcess.apply {
            appIcon.isVisible = false
            // Animation keeps running until the scan result is ready
            lottieAnimationViewDynamic = LottieAnimationController(animationView) {
                // The condition reads viewModel.state.value directly, so it follows the latest
                // state even when no collected emission has been rendered yet.
                viewModel.state.value !is WhatsappScanState.Ready
            }
        }
    }

    /**
     * Every state sets the visibility of the cards it uses; Error and Idle leave the other views
     * as they were.
     */
    private fun switchState(state: WhatsappScanState) {
        when (state) {
            is WhatsappScanState.Process -> {
                setTitle(getString(R.string.find_whatsapp_files))
                binding.cvProcess.root.isVisible = true
                binding.contentGroup.isVisible = false
                binding.btnSkip.isVisible = false
                binding.cvPermission.root.isVisible = false
                // Each Process state can carry its own animation resource, and the message and
                // current item are refreshed along with it.
                lottieAnimationViewDynamic.setAnimationRes(state.animRes)
                binding.cvProcess.apply {
                    tvProcessMsg.text = state.message
                    tvAppName.text = state.currentItem
                }
                hideMenu()
            }

            is WhatsappScanState.Ready -> {
                binding.cvProcess.root.isVisible = false
                binding.contentGroup.isVisible = true
                binding.cvPermission.root.isVisible = false
                binding.btnSkip.isVisible = state.hasSkipButton

                binding.chart.apply {
                    totalTitle = state.totalTitle
                    totalSubtitle = state.totalSubtitle
                }

                for (group in state.groups)
                    // Each group in the Ready state goes to the adapter helper; the safe call
                    // skips this if the view has already been destroyed.
                    adapterHelper?.addGroup(group)

                binding.chart.setupItems(state.chartParts)

                // The continue button is enabled only when the state allows it.
                binding.btnActionContinue.isEnabled = state.canContinue
            }

            is WhatsappScanState.Permission -> {
                setTitle(getString(R.string.permissions))
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = false
                binding.contentGroup.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.cvPermission.apply {
                    btnPermissionApply.isVisible = true
                    tvPermissionMsg.text = state.message
                    btnPermissionSkip.isVisible = state.hasSkipButton
                }
                hideMenu()
            }

            is WhatsappScanState.PermissionNeverAsk -> {
                setTitle(getString(R.string.permissions))
                binding.cvProcess.root.isVisible = false
                binding.contentGroup.isVisible = false
                binding.cvPermission.root.isVisible = true
                // In the never-ask case only the message is shown; the apply button is hidden and
                // the skip button keeps its previous visibility.
                binding.cvPermission.btnPermissionApply.isVisible = false
                binding.cvPermission.tvPermissionMsg.text = state.message
                hideMenu()
            }

            is WhatsappScanState.Error -> {
                binding.tvMessage.isVisible = true
                binding.tvMessage.text = state.message
            }

            is WhatsappScanState.Idle -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached from the RecyclerView before the helper is released and cleared.
        binding.rvList.adapter = null
        adapterHelper?.release()
        adapterHelper = null
    }

    companion object {
        @JvmStatic
        fun onActionClick(fragment: WhatsAppFragment, v: View) {
            fragment.viewModel.deleteSelected()
        }
    }
}
