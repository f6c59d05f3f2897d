/*
 * Runs the duplicate-file screen by sending user actions to DuplicateFilesViewModel and redrawing
 * from the states it emits. Continue, skip, row checks, selection menu choices and permission
 * requests all go to the view model. Its state flow is collected into switchState, which sets
 * which of the process, permission and list panels are visible. A separate side-effect flow
 * becomes navigation, with or without an interstitial. The binding, menu dialog and animation
 * controller are lateinit and set in initView, so nothing may touch them before it runs.
 */
package com.auto.touch.cleaner.junk.ui.features.duplicatefiles

import app.ClickCallback
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.view.LottieAnimationController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentDuplicateFilesBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.view.DuplicateFilesItemDecoration
import com.auto.touch.cleaner.junk.ui.view.MenuDialog
import utils.formatFileSize
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ads.StoragePermissionHelper

class DuplicateFilesFragment : BaseFragment(), ItemListener {
    override val TAG: String = "DuplicateFilesFragment"
    override val layoutId: Int = R.layout.fragment_duplicate_files

    /**
     * Gets the same item list as the adapter in the Content state, so the decoration always draws
     * for the rows currently shown.
     */
    private val itemDecoration = DuplicateFilesItemDecoration()
    private val adapter = DuplicateAdapter(listener = this)

    private lateinit var binding: FragmentDuplicateFilesBinding
    private val args: DuplicateFilesFragmentArgs by this.navArgs()
    /**
     * Koin builds the view model with the navigation args as its parameter, so fromWizard and the
     * other args reach it.
     */
    private val viewModel: DuplicateFilesViewModel by viewModel { parametersOf(args) }
    private lateinit var menuDialog: MenuDialog
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController
    /**
     * The callback re-enables the apply button that onPermissionApplyClick disabled, then reports
     * the grant result and the rationale flag. It reads binding, so it must not fire before
     * initView has assigned it.
     */
    private val storagePermissionsManager =
        StoragePermissionHelper(this, callback = { permissionGranted ->
            binding.cvPermission.btnPermissionApply.isEnabled = true
            viewModel.setPermissionsGranted(
                permissionGranted,
                StoragePermissionHelper.RationaleChecker.shouldShowRationale(
                    requireActivity()
                )
            )
        })

    /**
     * Navigate is the only side effect handled; showInterstitial picks showInterBanners over a
     * plain showFragment with the same action id and arguments.
     */
    private fun handleSideEffect(sideEffect: DuplicateFilesSideEffect) {
        when (sideEffect) {
            is DuplicateFilesSideEffect.Navigate ->
                if (sideEffect.showInterstitial)
                    showInterBanners(
                        sideEffect.navigation.actionId,
                        sideEffect.navigation.arguments
                    )
                else showFragment(sideEffect.navigation.actionId, sideEffect.navigation.arguments)
        }
    }

    /**
     * Back is ignored when opened from the wizard, which matches the navigation icon being removed
     * in initView; otherwise the view model decides what back does.
     */
    override fun back() {
        if (!args.fromWizard)
            viewModel.back()
    }

    /**
     * Any exception from starting the viewer, for example when no app handles the MIME type,
     * becomes a toast instead of a crash.
     */
    private fun openFile(item: DuplicateItem) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.setDataAndType(item.uri, item.mimeType)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                R.string.datacleaner_file_open_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun initView() {
        binding = FragmentDuplicateFilesBinding.bind(requireView())
        binding.toolbar.toolbar.updateToolbar(
            title = getString(R.string.find_duplicate_files),
            menuRes = R.menu.menu_ok
        )
        if (args.fromWizard) binding.toolbar.toolbar.setNavigationIcon(null)

        setupProcessView()
        setupPermissionView()
        setupListView()
        setupListeners()
        setupMenuDialog()
        setupObservers()

        // Runs after all setup so the views, listeners and collectors exist before the first
        // permission-driven state is rendered; the rationale flag is false on this first check.
        viewModel.setPermissionsGranted(storagePermissionsManager.hasStoragePermission(), false)
    }

    private fun setupListView() {
        binding.cvMainPart.tvMsgApps.setText(R.string.duplicate_files_found_content)
        binding.rvList.apply {
            itemAnimator = null
            addItemDecoration(itemDecoration)
            adapter = this@DuplicateFilesFragment.adapter
        }
    }

    private fun setupListeners() {
        binding.btnActionContinue.setOnClickListener { viewModel.deleteSelected() }
        binding.btnSkip.setOnClickListener { viewModel.skip() }
    }

    private fun setupMenuDialog() {
        val popupTitle = getString(R.string.selection)
        menuDialog = MenuDialog.newInstance(
            R.menu.menu_for_duplicate_files_fragment,
            -1,
            popupTitle,
            REQUEST_SELECTION
        )

        // The key matches the one given to MenuDialog.newInstance, and the listener is bound to
        // the view lifecycle so it is dropped with the view. Ids not listed below leave the
        // selection unchanged.
        childFragmentManager.setFragmentResultListener(
            REQUEST_SELECTION,
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getInt("selected_item_id")) {
                R.id.menu_select_none -> viewModel.selection = DuplicateFilesSelection.NONE
                R.id.menu_select_oldest -> viewModel.selection = DuplicateFilesSelection.OLD
                R.id.menu_select_lastest -> viewModel.selection = DuplicateFilesSelection.NEW
                R.id.menu_select_all -> viewModel.selection = DuplicateFilesSelection.ALL
            }
        }
    }

    private fun setupObservers() {
        // State and side effects need two coroutines because each collect suspends; both collect
        // only while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { viewState -> switchState(viewState) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect(::handleSideEffect)
        }
    }

    private fun setupPermissionView() {
        with(binding.cvPermission) {
            tvPermissionMsg.setText(R.string.perm_app_access_usage_stats_allow)
            // The companion method onPermissionApplyClick takes this same binding and fragment.
            btnPermissionApply.setOnClickListener(ClickCallback(2, this, this@DuplicateFilesFragment))
            btnPermissionSkip.setOnClickListener { viewModel.skip() }
        }
    }

    private fun setupProcessView() {
        binding.cvProcess.appIcon.isVisible = false
        val animationView = binding.cvProcess.animationView
        // The controller gets a predicate that is true while the current state is anything other
        // than Content.
        lottieAnimationViewDynamic =
            LottieAnimationController(
                animationView,
                { viewModel.state.value !is DuplicateFilesState.Content })
    }

    /**
     * Each state sets visibility for every panel it cares about. Error and Idle change nothing, so
     * the previous layout stays on screen.
     */
    private fun switchState(viewState: DuplicateFilesState) {
        when (viewState) {
            is DuplicateFilesState.PermissionsDenied -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.btnActionContinue.isVisible = false

                setTitle(getString(R.string.permissions))
                // In the denied state the apply button is hidden and the message is swapped for
                // the never-ask text with the app name filled in; the skip button keeps whatever
                // visibility it had before.
                binding.cvPermission.btnPermissionApply.visibility = View.GONE
                binding.cvPermission.tvPermissionMsg.text =
                    String.format(
                        getString(R.string.duplicate_files_permissions_never_ask_message),
                        getString(R.string.app_name)
                    )
                hideMenu()
            }
            is DuplicateFilesState.PermissionsRequest -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.btnActionContinue.isVisible = false

                binding.cvPermission.btnPermissionApply.visibility = View.VISIBLE
                // For example, canSkip false gives GONE, so the user can only grant the
                // permission.
                binding.cvPermission.btnPermissionSkip.visibility =
                    if (!viewState.canSkip) View.GONE else View.VISIBLE

                setTitle(getString(R.string.permissions))
                hideMenu()
            }
            is DuplicateFilesState.Scanning -> {
                binding.cvProcess.root.isVisible = true
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = false

                setTitle(getString(R.string.duplicate_files_search))
                hideMenu()
                lottieAnimationViewDynamic.setAnimationRes(R.raw.rocket_5_secs)
                binding.cvProcess.tvProcessMsg.setText(R.string.duplicate_files_search)
            }
            is DuplicateFilesState.Deleting -> {
                binding.cvProcess.root.isVisible = true
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = false
                // Only Deleting hides btnSkip; Content sets it again from canSkip, and Scanning
                // leaves it as it was.
                binding.btnSkip.isVisible = false

                hideMenu()
                lottieAnimationViewDynamic.setAnimationRes(R.raw.house_cleaning)
                binding.cvProcess.tvAppName.text = viewState.appName
                binding.cvProcess.tvProcessMsg.setText(R.string.recycle_bin_cleaning)
            }
            is DuplicateFilesState.Content -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = true
                binding.cvMainPart.root.isVisible = true
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = true
                binding.btnSkip.isVisible = viewState.canSkip
                // Continue is shown but disabled when canContinue is false, for example when
                // nothing is selected.
                binding.btnActionContinue.isEnabled = viewState.canContinue

                binding.cvMainPart.tvCountApps.text =
                    viewState.totalSize.formatFileSize(requireContext(), false)
                // The decoration gets its items before the adapter swaps, so both work from the
                // same list when the rows are next drawn.
                itemDecoration.items = viewState.items
                adapter.swap(viewState.items)
                showMenu()
            }
            is DuplicateFilesState.Error -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
            }
            is DuplicateFilesState.Idle -> {}
        }
    }

    override fun onCheckedChange(item: DuplicateItem, checked: Boolean) {
        viewModel.onItemCheckedChange(item, checked)
    }

    override fun onIconClick(item: DuplicateItem) {
        openFile(item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's OK item opens the selection dialog rather than confirming anything; the
        // super result is still returned.
        if (item.itemId == R.id.menu_ok) menuDialog.show(childFragmentManager, TAG)
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val REQUEST_SELECTION = "selection"

        @JvmStatic
        fun onPermissionApplyClick(permission: ViewPermissionBinding, fragment: DuplicateFilesFragment, v: View) {
            // Disabling the button blocks repeated requests while one is pending; the permission
            // callback enables it again.
            permission.btnPermissionApply.isEnabled = false
            fragment.storagePermissionsManager.requestStoragePermission()
        }
    }
}
