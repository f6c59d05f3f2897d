/*
 * Scans for apps holding confidential permissions and shows the result in one of three ways: a
 * Lottie progress view, an empty message, or a tappable list. Which one appears depends on the
 * view model's state flow. The navigation args go to the view model, and initView then sets up the
 * toolbar, list, collectors and skip button in that order. Tapping an app opens the detail screen;
 * if that screen reports a deletion through a fragment result, the view model fetches apps again.
 * Navigation requested by the view model arrives as side effects and goes either straight to the
 * destination or through an interstitial.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentConfidentialPermissionsBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.AnalyticsReporter
import util.HtmlFormatter
import app.ui.view.LottieAnimationController

class ConfidentialPermissionsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_confidential_permissions
    override val TAG = "ConfidentialPermissionsFragment"

    private val args by navArgs<ConfidentialPermissionsFragmentArgs>()
    /**
     * The navigation args are handed to the view model as its parameter, so it sees the same
     * fromWizard and fromPush flags as this fragment.
     */
    private val viewModel: ConfidentialPermissionsViewModel by viewModel { parametersOf(args) }

    private lateinit var binding: FragmentConfidentialPermissionsBinding
    private lateinit var adapter: ConfidentialPermissionsAdapter
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    private val logger = AnalyticsReporter()

    companion object {
        private const val EVENT_OPEN_SCREEN = "click_per_info_0"
        private const val EVENT_LOAD = "click_per_info_1"
        private const val EVENT_LIST = "click_per_info_2"
    }

    override fun initView() {
        binding = FragmentConfidentialPermissionsBinding.bind(requireView())

        updateToolbar(binding.toolbar.toolbar, getString(R.string.confidential_permissions))
        // When launched from the wizard the toolbar has no navigation icon, and back() below also
        // ignores presses in that case.
        if (args.fromWizard) {
            binding.toolbar.toolbar.navigationIcon = null
        }

        setupProcessView()
        initList()
        setupObservers()
        setupListeners()

        logger.reportEvent(EVENT_OPEN_SCREEN)

        if (args.fromPush) {
            val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The notification is cancelled only when a real id was passed, with -1 meaning none.
            if (args.notificationId != -1) {
                notificationManager.cancel(args.notificationId)
            }

            logger.reportEventWithData(
                "click_new_functionality_push",
                mapOf("push_type" to "confidential_permissions_0_click")
            )
        }
    }

    private fun setupProcessView() {
        // The predicate given to the controller reads the view model's current state value each
        // time and is true for every state except Content.
        lottieAnimationViewDynamic = LottieAnimationController(binding.cvProcess.animationView) {
            viewModel.state.value !is ConfidentialPermissionsViewModel.State.Content
        }

        binding.cvProcess.tvProcessMsg.setText(R.string.feature_confidential_permissions_scan_process)
    }

    private fun initList() {
        adapter = ConfidentialPermissionsAdapter { app: ItemApp ->
            val arguments = Bundle().apply {
                // The detail screen receives the tapped app's package name plus a flag asking it
                // to hide the bottom bar.
                putBoolean("isHideBottomBar", true)
                putString("packageName", app.packageName)
            }
            showFragment(R.id.action_confidentialPermissionsFragment_to_confidentialPermissionsDetailFragment, arguments)
        }
        binding.cvList.rvList.apply {
            // Item animations are disabled, so swapping in a new list redraws rows without
            // animating them.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ConfidentialPermissionsFragment.adapter
        }
    }

    private fun setupObservers() {
        // Collection runs only while the view is at least started and is tied to the view
        // lifecycle, so state updates never reach a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state -> switchState(state) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { event -> handleSideEffect(event) }
        }

        setFragmentResultListener("confidential_permissions_detail_result") { _, bundle ->
            val result = bundle.getBoolean("confidential_permissions_detail_extra_deleted")
            if (result) {
                viewModel.fetchApps()
            }
        }
    }

    private fun setupListeners() {
        binding.btnSkip.setOnClickListener { viewModel.skip() }
    }

    private fun switchState(state: ConfidentialPermissionsViewModel.State) {
        when (state) {
            is ConfidentialPermissionsViewModel.State.Loading -> {
                lottieAnimationViewDynamic.setAnimationRes(R.raw.lottie_permission)
                binding.cvList.root.isVisible = false
                binding.cvProcess.root.isVisible = true
                logger.reportEvent(EVENT_LOAD)
            }
            is ConfidentialPermissionsViewModel.State.Empty -> {
                binding.cvList.root.isVisible = true
                binding.cvList.tvListMsg.isVisible = true
                binding.cvProcess.root.isVisible = false
                // With no apps to show there is nothing to skip, so the skip button is hidden.
                binding.btnSkip.isVisible = false
            }
            is ConfidentialPermissionsViewModel.State.Content -> {
                val apps = state.apps
                adapter.swap(apps)
                binding.cvList.root.isVisible = true
                binding.cvList.tvListMsg.isVisible = false
                binding.cvProcess.root.isVisible = false

                binding.btnSkip.isVisible = state.hasSkipButton

                // The placeholder is filled with the app count, for example 4 apps gives
                // format(4), and the text is then parsed as HTML. API 24 and later go through
                // HtmlFormatter; older releases use Html.fromHtml.
                val headerString = getString(R.string.confidential_permissions_header_placeholder).format(apps.size)
                binding.header.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    HtmlFormatter.fromHtml(headerString)
                else
                    Html.fromHtml(headerString)

                logger.reportEvent(EVENT_LIST)
            }
            else -> {}
        }
    }

    private fun handleSideEffect(event: ConfidentialPermissionsViewModel.SideEffect) {
        when (event) {
            is ConfidentialPermissionsViewModel.SideEffect.Navigate -> {
                // The view model's showAds flag decides whether the destination is reached through
                // an interstitial or opened directly.
                if (event.showAds) showInterBanners(event.direction.actionId, event.direction.arguments) else showFragment(event.direction.actionId, event.direction.arguments)
            }
        }
    }

    override fun back() {
        // From the wizard, back presses do nothing. Otherwise a shown list leads to the main
        // surface through an interstitial, and any other state uses the default back behaviour.
        if (!args.fromWizard) {
            when (viewModel.state.value) {
                is ConfidentialPermissionsViewModel.State.Content ->
                    showInterBanners(R.id.action_global_mainSurfaceFragment)

                else ->
                    super.back()
            }
        }
    }
}
