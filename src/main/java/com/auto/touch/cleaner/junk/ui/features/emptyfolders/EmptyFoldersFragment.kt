/*
 * Drives a screen that finds empty folders, asks for storage permission, lists the found folders
 * for selection and deletes the chosen ones. initView binds the layout, wires the panels and
 * listeners, starts observers and then reports the current permission status to the view model.
 * From then on the view model alone decides what is shown: its state flow is rendered by
 * switchState, and its side-effect flow drives navigation. User actions go back into the view
 * model: item checks, select or deselect all from the menu dialog, continue, skip and permission
 * answers. binding is lateinit and must be assigned in initView before the permission callback or
 * any collector touches it.
 */
package com.auto.touch.cleaner.junk.ui.features.emptyfolders

import app.listeners.FragmentClickListener
import android.view.View
import app.util.AnalyticsReporter
import android.app.NotificationManager
import android.content.Context
import android.view.MenuItem
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.view.LottieAnimationController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentEmptyFoldersBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.view.MenuDialog
import screen.ScreenState
import screen.SideEffect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ads.StoragePermissionHelper

class EmptyFoldersFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun onActionClick(fragment: EmptyFoldersFragment, v: View) {
            fragment.viewModel.deleteSelected()
        }

        /**
         * Request key shared by the menu dialog and the result listener registered in
         * showMenuDialog; both must use the same string or the selection result is never
         * delivered.
         */
        private const val REQUEST_SELECTION = "selection"
    }

    /**
     * Also used as the tag when the menu dialog is shown.
     */
    override val TAG: String = "DuplicateFilesFragment"
    override val layoutId: Int = R.layout.fragment_empty_folders

    private val args: EmptyFoldersFragmentArgs by navArgs()
    private val logger = AnalyticsReporter()

    /**
     * The navigation arguments are handed to the Koin factory, so the view model is built with the
     * same flags this fragment reads (fromWizard, fromPush).
     */
    private val viewModel: EmptyFoldersViewModel by viewModel {
        parametersOf(args)
    }

    private lateinit var adapter: EmptyFoldersAdapter
    private lateinit var binding: FragmentEmptyFoldersBinding
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    /**
     * Permission result callback: it re-enables the apply button that was disabled on click, then
     * passes the grant result together with whether the system would still show a rationale. The
     * view model can use that pair to choose between asking again and the never-ask screen.
     */
    private val storagePermissionsManager = StoragePermissionHelper(this) {
        binding.cvPermission.btnPermissionApply.isEnabled = true
        viewModel.setPermissionsGranted(
            it,
            StoragePermissionHelper.RationaleChecker.shouldShowRationale(requireActivity())
        )
    }

    /**
     * Inside the wizard, back is ignored entirely, which matches the navigation icon being removed
     * in initView.
     */
    override fun back() {
        if (!args.fromWizard) {
            viewModel.back()
        }
    }

    override fun initView() {
        binding = FragmentEmptyFoldersBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(R.string.find_empty_folders), R.menu.menu_check)

        if (args.fromWizard) {
            binding.toolbar.toolbar.navigationIcon = null
        }

        setupProcessView()
        setupPermissionView()
        setupListView()
        setupListeners()
        setupObservers()

        // Seeds the view model with the current permission status; the rationale flag is false
        // because no request has been made yet.
        viewModel.setPermissionsGranted(storagePermissionsManager.hasStoragePermission(), false)

        if (args.fromPush) {
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The notification is cancelled only when an id other than -1 came with the arguments.
            if (args.notificationId != -1) {
                notificationManager.cancel(args.notificationId)
            }
            logger.reportEventWithData("click_new_functionality_push", mapOf("push_type" to "empty_folders_0_click"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_menu) {
            showMenuDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupPermissionView() {
        with(binding.cvPermission) {
            tvPermissionMsg.setText(R.string.wizard_applications_permission_msg)
            btnPermissionApply.setOnClickListener {
                // Disabled until the permission callback re-enables it, so repeated taps cannot
                // launch overlapping requests.
                btnPermissionApply.isEnabled = false
                storagePermissionsManager.requestStoragePermission()
            }
            btnPermissionSkip.setOnClickListener {
                viewModel.skip()
            }
        }
    }

    private fun setupListView() {
        adapter = EmptyFoldersAdapter { file, selected ->
            viewModel.onItemCheckedChange(file, selected)
        }

        binding.cvMainPart.tvMsgApps.setText(R.string.empty_folders_msg)

        binding.rvList.apply {
            // Every Content state calls adapter.swap. With no item animator, toggling a check
            // redraws the rows without change animations.
            itemAnimator = null
            adapter = this@EmptyFoldersFragment.adapter
        }
    }

    private fun setupListeners() {
        binding.apply {
            btnActionContinue.setOnClickListener(FragmentClickListener(this@EmptyFoldersFragment, 5))
            btnSkip.setOnClickListener {
                viewModel.skip()
            }
        }
    }

    private fun setupProcessView() {
        binding.cvProcess.apply {
            appIcon.isVisible = false
            // The lambda reports whether the current state is anything other than Content, read
            // fresh from the state flow each time the controller calls it.
            lottieAnimationViewDynamic = LottieAnimationController(animationView) {
                viewModel.state.value !is ScreenState.Content
            }
        }
    }

    private fun setupObservers() {
        with(viewLifecycleOwner) {
            // Both collectors run on the view lifecycle's scope and are suspended while the view
            // is below STARTED. States emitted in that time are rendered only when the view starts
            // again.
            lifecycleScope.launchWhenStarted {
                viewModel.state.collect {
                    switchState(it)
                }
            }
            lifecycleScope.launchWhenStarted {
                viewModel.sideEffect.collect {
                    handleSideEffect(it)
                }
            }
        }
    }

    private fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.Navigate -> {
                // Both branches navigate with the same action id and arguments. The flag only
                // decides whether the interstitial path is taken first.
                if (sideEffect.showInterstitial) {
                    showInterBanners(
                        sideEffect.navDirections.actionId,
                        sideEffect.navDirections.arguments
                    )
                } else {
                    showFragment(
                        sideEffect.navDirections.actionId,
                        sideEffect.navDirections.arguments
                    )
                }
            }
        }
    }

    private fun switchState(state: ScreenState) {
        // Each panel state sets the visibility of all four areas: process, list, main part and
        // permission. Exactly one group ends up visible, whatever the previous state was. Error
        // only shows a toast and leaves the current layout as it is, and Idle changes nothing.
        when (state) {
            is ScreenState.Loading -> {
                binding.cvProcess.root.isVisible = true
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = false
                setTitle(getString(R.string.empty_folders_search))
                hideMenu()
                lottieAnimationViewDynamic.setAnimationRes(R.raw.scanner)
                binding.cvProcess.tvProcessMsg.setText(R.string.empty_folders_search)
            }
            is ScreenState.PermissionRequired -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.btnActionContinue.isVisible = false
                binding.cvPermission.btnPermissionApply.isVisible = true
                binding.cvPermission.btnPermissionSkip.isVisible = state.showSkip
                setTitle(getString(R.string.permissions))
                hideMenu()
            }
            is ScreenState.NoPermission -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.btnActionContinue.isVisible = false
                setTitle(getString(R.string.permissions))
                binding.cvPermission.btnPermissionApply.isVisible = false
                // Replaces the permission message set in setupPermissionView with the never-ask
                // text, filling its placeholder with the app name. The apply button is hidden
                // because a new request would not show a dialog.
                binding.cvPermission.tvPermissionMsg.text =
                    String.format(
                        getString(R.string.empty_folders_permissions_never_ask_message),
                        getString(R.string.app_name)
                    )
                hideMenu()
            }
            is ScreenState.Deleting -> {
                binding.cvProcess.root.isVisible = true
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = false
                binding.btnSkip.isVisible = false
                hideMenu()

                lottieAnimationViewDynamic.setAnimationRes(R.raw.broom)
                // The process card shows the name carried by the Deleting state.
                binding.cvProcess.tvAppName.text = state.appName
                binding.cvProcess.tvProcessMsg.setText(R.string.duplicates_delete_dialog_title)
            }
            is ScreenState.Content -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = true
                binding.cvMainPart.root.isVisible = true
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = true
                binding.btnSkip.isVisible = state.showSkip
                // Continue stays visible but is disabled whenever the state reports that it cannot
                // continue.
                binding.btnActionContinue.isEnabled = state.canContinue
                binding.cvMainPart.tvCountApps.text = state.count.toString()

                // The whole item list is handed to the adapter on every Content emission,
                // including emissions caused by a single check change.
                adapter.swap(state.items)

                showMenu()
            }
            is ScreenState.Error -> {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
            is ScreenState.Idle -> Unit
        }
    }

    private fun showMenuDialog() {
        MenuDialog.newInstance(
            R.menu.menu_options,
            -1,
            getString(R.string.selection),
            REQUEST_SELECTION
        ).show(childFragmentManager, TAG)

        // The listener is registered again each time the dialog opens. Registering the same key on
        // a FragmentManager replaces the previous listener, so only one stays active, bound to the
        // view lifecycle.
        childFragmentManager.setFragmentResultListener(
            REQUEST_SELECTION,
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getInt("selected_item_id")) {
                R.id.action_select_all -> {
                    viewModel.selectAll()
                }
                R.id.action_deselect_all -> {
                    viewModel.deselectAll()
                }
            }
        }
    }
}
