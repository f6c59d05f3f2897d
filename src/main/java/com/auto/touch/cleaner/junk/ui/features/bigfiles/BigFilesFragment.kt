/*
 * Drives the big-files screen by turning each state from BigFilesViewModel into one visible panel
 * (permission prompt, progress animation or selectable file list) and by sending user actions back
 * to that view model. Navigation args feed the view model through Koin and also set wizard and
 * push behaviour. The storage permission result comes back through the helper's callback into
 * setPermissionsGranted, and the view model answers with new states and Navigate side effects,
 * both collected while the view is started. The menu dialogs form a chain: the main menu opens the
 * selection or sort dialog, and each returns its choice through a child fragment result keyed by a
 * request constant. initView must bind the view before any setup step runs, because all of them
 * and switchState use binding.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import app.listeners.FragmentClickListener
import app.listeners.BindingClickListener
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding
import android.app.NotificationManager
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.view.LottieAnimationController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentBigFilesBinding
import com.auto.touch.cleaner.junk.model.Sort
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.view.MenuDialog
import bigfiles.BigFilesEffect
import bigfiles.BigFilesState
import bigfiles.FileItem
import bigfiles.FileItemListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ads.StoragePermissionHelper
import app.util.AnalyticsReporter
import app.util.SystemUtils
import utils.formatFileSize

class BigFilesFragment :
        BaseFragment(), FileItemListener {

    /**
     * Static click entry points take the fragment as a parameter; being nested in the class, they
     * can reach its private viewModel and storagePermissionsManager.
     */
    companion object {
        @JvmStatic
        fun onActionClick(fragment: BigFilesFragment, v: View) {
            fragment.viewModel.deleteSelected()
        }

        private const val REQUEST_SORT = "sort"
        private const val REQUEST_SELECTION = "selection"

        @JvmStatic
        fun onPermissionClick(permission: ViewPermissionBinding, fragment: BigFilesFragment, v: View) {
            // The apply button stays disabled while a permission request is pending, so repeated
            // taps cannot start another request; the helper's callback turns it back on.
            permission.btnPermissionApply.isEnabled = false
            fragment.storagePermissionsManager.requestStoragePermission()
        }

        private const val REQUEST_MENU = "menu"
    }

    override val TAG = "BigFilesFragment"
    override val layoutId = R.layout.fragment_big_files

    private lateinit var binding: FragmentBigFilesBinding
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    /**
     * This is built when the fragment is constructed, but its callback uses the lateinit binding,
     * so it must not fire before initView has run. It re-enables the apply button and passes both
     * the grant result and the current rationale flag to the view model.
     */
    private val storagePermissionsManager = StoragePermissionHelper(this) {
        binding.cvPermission.btnPermissionApply.isEnabled = true
        viewModel.setPermissionsGranted(it, StoragePermissionHelper.RationaleChecker.shouldShowRationale(requireActivity()))
    }

    private val args: BigFilesFragmentArgs by navArgs()
    /**
     * args are read lazily inside the factory lambda, so the view model can only be created once
     * the fragment's arguments are available.
     */
    private val viewModel: BigFilesViewModel by viewModel {
        parametersOf(args)
    }

    /**
     * The fragment is passed as the FileItemListener, so row icon taps and checkbox changes come
     * back to onIconClick and onCheckedChange.
     */
    private val adapter: BigFilesAdapter = BigFilesAdapter(this)
    private val logger : AnalyticsReporter = AnalyticsReporter()

    override fun back() {
        // In the wizard flow back presses are ignored, which matches the navigation icon being
        // removed in initView.
        if (!args.fromWizard) {
            viewModel.back()
        }
    }

    override fun initView() {
        binding = FragmentBigFilesBinding.bind(requireView())

        updateToolbar(binding.toolbar.toolbar, getString(R.string.find_big_files), R.menu.menu_big_files)
        if (args.fromWizard) {
            binding.toolbar.toolbar.navigationIcon = null
        }


        setupProcessView()
        setupPermissionView()
        setupListView()
        setupListeners()
        setupObservers()

        // The first permission check always passes false as the rationale flag; only the helper
        // callback computes a real one.
        viewModel.setPermissionsGranted(storagePermissionsManager.hasStoragePermission(), false)

        if(args.fromPush){
            val nm = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A notificationId of -1 means there is no notification to cancel, though the push
            // analytics event is still sent.
            if(args.notificationId!=-1){
                nm.cancel(args.notificationId)
            }
            logger.reportEventWithData("click_new_functionality_push", mapOf("push_type" to "big_files_0_click"))
        }
    }

    private fun setupProcessView() {
        with(binding.cvProcess) {
            appIcon.visibility = View.GONE
            // The controller gets a predicate that is true whenever the current state is anything
            // other than Content.
            lottieAnimationViewDynamic = LottieAnimationController(animationView) {
                viewModel.state.value !is BigFilesState.Content
            }
        }
    }

    private fun setupPermissionView() {
        with(binding.cvPermission) {
            tvPermissionMsg.setText(R.string.permission_storage_message)

            btnPermissionApply.setOnClickListener(BindingClickListener(1, this, this@BigFilesFragment))

            btnPermissionSkip.setOnClickListener { viewModel.skip() }
        }
    }

    private fun setupListView() {
        binding.cvMainPart.tvMsgApps.setText(R.string.big_selected)
        // Item animations are turned off, so each swap from a Content emission redraws rows
        // without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter
    }

    private fun setupListeners() {
        with(binding) {
            btnActionContinue.setOnClickListener(FragmentClickListener(this@BigFilesFragment, 4))
            btnSkip.setOnClickListener { viewModel.skip() }
        }
    }

    private fun setupObservers() {
        // Collection is tied to the view lifecycle and pauses below STARTED, so switchState only
        // touches binding while the view exists and is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { switchState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { handleSideEffect(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu) {
            showMenuDialog()
        }
        // super is called for every item, including the menu item, so the return value always
        // comes from the superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun showMenuDialog() {
        MenuDialog.newInstance(
            menuRes = R.menu.menu_big_files_actions,
            selectedItemId = -1,
            title = getString(R.string.menu),
            requestKey = REQUEST_MENU
        ).show(childFragmentManager, TAG)

        // Setting a listener for a request key replaces any earlier one for the same key, so
        // opening the dialog again does not stack handlers; the listener is dropped when the view
        // lifecycle is destroyed.
        childFragmentManager.setFragmentResultListener(REQUEST_MENU, viewLifecycleOwner) { _, result ->
            when (result.getInt("selected_item_id")) {
                R.id.selection -> showSelectionDialog()
                R.id.sort -> showSortDialog()
            }
        }
    }

    private fun showSelectionDialog() {
        MenuDialog.newInstance(
            menuRes = R.menu.menu_selection,
            selectedItemId = -1,
            title = getString(R.string.selection),
            requestKey = REQUEST_SELECTION
        ).show(childFragmentManager, TAG)

        childFragmentManager.setFragmentResultListener(REQUEST_SELECTION, viewLifecycleOwner) { _, result ->
            when (result.getInt("selected_item_id")) {
                R.id.select_all -> viewModel.selectAll()
                R.id.deselect_all -> viewModel.deselectAll()
            }
        }
    }

    private fun showSortDialog() {
        // This when is an expression over all four Sort values, so it must stay exhaustive; the
        // resulting id lets the dialog mark the current sort.
        val actionRes = when (viewModel.sort) {
            Sort.NAME_ASC -> R.id.sort_name_asc
            Sort.NAME_DESC -> R.id.sort_name_desc
            Sort.SIZE_ASC -> R.id.sort_size_asc
            Sort.SIZE_DESC -> R.id.sort_size_desc
        }

        MenuDialog.newInstance(
            menuRes = R.menu.menu_sort,
            selectedItemId = actionRes,
            title = getString(R.string.sort_title),
            requestKey = REQUEST_SORT
        ).show(childFragmentManager, TAG)

        childFragmentManager.setFragmentResultListener(REQUEST_SORT, viewLifecycleOwner) { _, result ->
            when (result.getInt("selected_item_id")) {
                // Only the view model's sort property is assigned here; any re-sorting and
                // re-emission is left to its setter.
                R.id.sort_name_asc -> viewModel.sort = Sort.NAME_ASC
                R.id.sort_name_desc -> viewModel.sort = Sort.NAME_DESC
                R.id.sort_size_asc -> viewModel.sort = Sort.SIZE_ASC
                R.id.sort_size_desc -> viewModel.sort = Sort.SIZE_DESC
            }
        }
    }

    override fun onIconClick(item: FileItem) {
        // Opens the file with the item's path and MIME type through SystemUtils.
        SystemUtils.openFile(requireContext(), item.path, item.mimeType)
    }

    override fun onCheckedChange(item: FileItem, checked: Boolean) {
        viewModel.onItemCheckedChange(item, checked)
    }

    private fun handleSideEffect(effect: BigFilesEffect) {
        when (effect) {
            is BigFilesEffect.Navigate -> {
                // Both paths use the same action id and arguments; the interstitial flag only
                // chooses showInterBanners over showFragment.
                if (effect.interstitial) {
                    showInterBanners(effect.directions.actionId, effect.directions.arguments)
                } else {
                    showFragment(effect.directions.actionId, effect.directions.arguments)
                }
            }
        }
    }

    /**
     * Each panel state sets visibility on the same set of views, so nothing stays visible from the
     * previous state. btnSkip is only set in Content and Deleting, so the other states keep
     * whatever visibility it last had.
     */
    fun switchState(state: BigFilesState) {
        when (state) {
            is BigFilesState.PermissionDenied -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.btnActionContinue.isVisible = false

                setTitle(getString(R.string.permissions))

                with(binding) {
                    // For a denied permission the apply button is hidden and the message is
                    // formatted with the app name; the skip button is left as it was.
                    cvPermission.btnPermissionApply.isVisible = false
                    cvPermission.tvPermissionMsg.text =
                        String.format(getString(R.string.big_files_permissions_never_ask_message), getString(R.string.app_name))
                }

                hideMenu()
            }

            is BigFilesState.PermissionRequired -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = true
                binding.btnActionContinue.isVisible = false
                binding.cvPermission.btnPermissionApply.isVisible = true
                // Skip is shown only when the state allows it.
                binding.cvPermission.btnPermissionSkip.isVisible = state.canSkip

                setTitle(getString(R.string.permissions))
                hideMenu()
            }

            is BigFilesState.Scanning -> {
                binding.cvProcess.root.isVisible = true
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = false

                setTitle(getString(R.string.big_files_search))
                hideMenu()

                lottieAnimationViewDynamic.setAnimationRes(R.raw.dynamic_search_junk)
                binding.cvProcess.tvProcessMsg.setText(R.string.big_files_search)
            }

            is BigFilesState.Content -> {
                binding.cvProcess.root.isVisible = false
                binding.rvList.isVisible = true
                binding.cvMainPart.root.isVisible = true
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = true
                binding.btnSkip.isVisible = state.fromWizard
                // Continue stays disabled until at least one file is selected.
                binding.btnActionContinue.isEnabled = state.anySelected

                // The header shows the total size reported by the state, formatted as a file size.
                binding.cvMainPart.tvCountApps.text = state.totalFileSize.formatFileSize(requireContext(), false)

                adapter.swap(state.files)

                // The list jumps to the top only when the state asks for it; otherwise the scroll
                // position is kept after a swap.
                if(state.scrollToTop){
                    binding.rvList.scrollToPosition(0)
                }

                showMenu()
            }

            is BigFilesState.Idle -> Unit

            is BigFilesState.Error -> {
                // Error only shows a toast and leaves the current panels unchanged.
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }

            is BigFilesState.Deleting -> {
                binding.cvProcess.root.isVisible = true
                binding.rvList.isVisible = false
                binding.cvMainPart.root.isVisible = false
                binding.cvPermission.root.isVisible = false
                binding.btnActionContinue.isVisible = false
                binding.btnSkip.isVisible = false
                hideMenu()

                // Deleting reuses the progress card, switching it to the trash animation and
                // showing the state's appName alongside the removing message.
                lottieAnimationViewDynamic.setAnimationRes(R.raw.dynamic_trash_junk)
                binding.cvProcess.tvAppName.text = state.appName
                binding.cvProcess.tvProcessMsg.setText(R.string.big_files_removing)
            }
        }
    }
}
