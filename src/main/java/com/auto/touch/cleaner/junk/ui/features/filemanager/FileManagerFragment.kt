/*
 * Shows a file browser whose contents, permission status and file operations are driven by a view
 * model created from the navigation argument. initView binds the layout, sets up the list, the
 * permission panel and the observers, then reports the current storage permission to the view
 * model. The view model emits ViewState values, which switchState maps onto which of the
 * permission panel, list, progress and message views are visible. It also emits one-off SideEffect
 * values, which handleSideEffect turns into toasts, navigation, an image viewer, intents, a rename
 * dialog or a back step. The context and sort menus are MenuDialog instances whose picks come back
 * through child fragment result listeners, matched by request key. The binding and adapter exist
 * only between initView and onDestroyView.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager

import android.view.View
import app.listeners.MixedFeatureClickListener
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding
import android.content.Intent
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentFileManagerBinding
import com.auto.touch.cleaner.junk.model.Sort
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.view.MenuDialog
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ads.StoragePermissionHelper
import navigation.SideEffect
import navigation.ViewState
import app.util.SystemUtils

class FileManagerFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_file_manager
    override val TAG = "FileManagerFragment"

    val args: FileManagerFragmentArgs by navArgs()

    /**
     * The view model receives args.data as its parameter, so the navigation argument must be
     * available the first time viewModel is read.
     */
    val viewModel: FileManagerViewModel by viewModel {
        parametersOf(args.data)
    }

    companion object {
        private const val REQUEST_SELECTION = "selection"
        private const val REQUEST_CONTEXT_MENU = "context_menu"

        @JvmStatic
        fun onPermissionClick(permission: ViewPermissionBinding, fragment: FileManagerFragment, v: View) {
            // The apply button stays disabled until the callback in storagePermissionsManager
            // re-enables it, so it cannot start a second request while one is pending.
            permission.btnPermissionApply.isEnabled = false
            fragment.storagePermissionsManager.requestStoragePermission()
        }
    }

    private var _binding: FragmentFileManagerBinding? = null
    /**
     * This getter throws if it is used before initView binds the view or after onDestroyView
     * clears it.
     */
    private val binding: FragmentFileManagerBinding
        get() = _binding ?: throw IllegalStateException("binding not initialized")
    private var adapter: FileManagerAdapter? = null
    /**
     * When the request finishes, the callback re-enables the apply button. It then passes the
     * grant result to the view model, together with whether the activity should show a permission
     * rationale.
     */
    private val storagePermissionsManager = StoragePermissionHelper(this) { isGranted ->
        binding.permissions.btnPermissionApply.isEnabled = true
        viewModel.setPermissionsGranted(isGranted, StoragePermissionHelper.RationaleChecker.shouldShowRationale(requireActivity()))
    }

    override fun initView() {
        _binding = FragmentFileManagerBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(R.string.file_manager), R.menu.fragment_menu)
        setupList()
        setupPermissionView()
        setupObservers()
        // The first check passes enableDeniedPrompt = false. Only the request callback passes the
        // real rationale flag.
        viewModel.setPermissionsGranted(storagePermissionsManager.hasStoragePermission(), enableDeniedPrompt = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so both references are dropped here and are rebuilt on
        // the next initView.
        _binding = null
        adapter = null
    }

    private fun setupList() {
        // Taps go straight to viewModel.onItemClick. The second lambda opens a context menu titled
        // with the item's name and passes -1 as the selected id.
        adapter = FileManagerAdapter(viewModel::onItemClick) { model ->
            MenuDialog.newInstance(
                R.menu.context_menu,
                -1,
                model.name,
                REQUEST_CONTEXT_MENU,
            ).show(childFragmentManager, TAG)

            // This is registered again each time a menu opens. A new listener for the same key
            // replaces the old one, so the result acts on the most recently opened item's model.
            childFragmentManager.setFragmentResultListener(REQUEST_CONTEXT_MENU, viewLifecycleOwner) { _, result ->
                val selectedId = result.getInt("selected_item_id")
                // An id that matches none of these branches is ignored.
                when (selectedId) {
                    R.id.menu_next -> viewModel.onMakeNextAction(model)
                    R.id.menu_open -> viewModel.onOpenFileClick(model)
                    R.id.menu_share -> viewModel.onShareClick(model)
                    R.id.menu_copy -> viewModel.copy(model)
                    R.id.menu_cut -> viewModel.cut(model)
                    R.id.menu_select -> viewModel.onFileSelect(model)
                    R.id.menu_rename -> viewModel.onRenameClick(model)
                    R.id.menu_delete -> viewModel.delete(model)
                }
            }
        }

        with(binding.cvList.rvList) {
            // With no item animator, swapping in a new list redraws at once instead of animating
            // the changes.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FileManagerFragment.adapter
            setPadding(0, 0, 0, 0)
        }
    }

    private fun setupObservers() {
        // Each flow gets its own coroutine, so a long state collection does not hold back side
        // effects. launchWhenStarted suspends collection while the view is below the started
        // state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::switchState)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect(::handleSideEffect)
        }
    }

    fun switchState(state: ViewState) {
        when (state) {
            is ViewState.Content -> {
                binding.permissions.root.isVisible = false
                binding.cvList.root.isVisible = true
                binding.cvList.progressAnimation.isVisible = false
                // An empty Content list keeps the list visible but shows the no_files message on
                // top of it.
                binding.cvList.tvListMsg.isVisible = state.items.isEmpty()
                binding.cvList.rvList.isVisible = true
                if (state.items.isEmpty()) {
                    binding.cvList.tvListMsg.text = getString(R.string.no_files)
                }
                adapter?.swap(state.items)
                setTitle(state.title)
                showMenu()
                // The execute action is shown only when the state asks for it. This runs after
                // showMenu, so the menu is restored first.
                binding.toolbar.toolbar.menu.findItem(R.id.menu_execute).isVisible = state.showExecute
            }
            is ViewState.Loading -> {
                binding.permissions.root.isVisible = false
                binding.cvList.root.isVisible = true
                binding.cvList.progressAnimation.isVisible = true
                binding.cvList.tvListMsg.isVisible = false
                binding.cvList.rvList.isVisible = false
                hideMenu()
            }

            is ViewState.Message -> {
                // Message states change only the views and the title. The menu is left as the
                // previous state set it.
                binding.permissions.root.isVisible = false
                binding.cvList.root.isVisible = true
                binding.cvList.progressAnimation.isVisible = false
                binding.cvList.tvListMsg.isVisible = true
                binding.cvList.rvList.isVisible = false
                binding.cvList.tvListMsg.text = state.text
                setTitle(state.title)
            }

            // Pending does not set the message text. It relies on the text that
            // setupPermissionView set earlier.
            ViewState.PermissionsPending -> {
                setTitle(getString(R.string.permissions))
                binding.permissions.root.isVisible = true
                binding.cvList.root.isVisible = false
                hideMenu()
            }

            ViewState.PermissionsRequired -> {
                setTitle(getString(R.string.permissions))
                binding.permissions.root.isVisible = true
                binding.cvList.root.isVisible = false
                // Required rewrites the same message text every time it is shown.
                binding.permissions.tvPermissionMsg.text = getString(R.string.storage_permission_files_msg)
                hideMenu()
            }

            is ViewState.Idle -> Unit
        }
    }

    private fun setupPermissionView() {
        with(binding.permissions) {
            // The skip option is not offered on this screen.
            btnPermissionSkip.isVisible = false
            tvPermissionMsg.setText(R.string.storage_permission_files_msg)
            btnPermissionApply.setOnClickListener(MixedFeatureClickListener(1, this, this@FileManagerFragment))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both checks run independently, and the result from super is always returned whichever
        // item was chosen.
        if (item.itemId == R.id.menu_sort) showMenuDialog()
        if (item.itemId == R.id.menu_execute) viewModel.executeOperation()
        return super.onOptionsItemSelected(item)
    }

    private fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.ShowToast -> {
                // Toasts use the short duration and the view model's message as given.
                Toast.makeText(requireContext(), sideEffect.message, Toast.LENGTH_SHORT).show()
            }

            is SideEffect.NavigateTo -> showFragment(sideEffect.action.actionId, sideEffect.action.arguments)
            is SideEffect.ShowImages -> StfalconImageViewer.Builder(requireContext(), sideEffect.images) { view, model ->
                Glide.with(view).load(model.uri).into(view)
            }
                .withHiddenStatusBar(false)
                .withStartPosition(sideEffect.index)
                .show()

            is SideEffect.ScrollToPosition -> binding.cvList.rvList.scrollToPosition(sideEffect.position)
            is SideEffect.OpenFile -> SystemUtils.openFile(requireContext(), sideEffect.file.path, sideEffect.file.mimeType)
            is SideEffect.ShareFile -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
                .setType(sideEffect.file.mimeType)
                .putExtra(Intent.EXTRA_STREAM, sideEffect.file.uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), sideEffect.file.name))
            is SideEffect.AskNewName -> {
                // The field starts with the current name. Whatever text is entered, including an
                // empty string, goes unchanged to viewModel.rename.
                val input = EditText(requireContext()).apply { setText(sideEffect.file.name) }
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.rename_title)
                    .setView(input)
                    .setPositiveButton(R.string.rename_title) { _, _ -> viewModel.rename(sideEffect.file, input.text.toString()) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            is SideEffect.BackRequested -> {
                // super.back is called instead of back, because this class's back override only
                // forwards to viewModel.back and would not leave the screen. With an interstitial,
                // the step waits for showInterIfLoaded's callback.
                if (sideEffect.showInterstitial) {
                    showInterIfLoaded { super.back() }
                } else {
                    super.back()
                }
            }
        }
    }

    private fun showMenuDialog() {
        // The current sort is mapped to its menu item id so the dialog can mark it as selected.
        // The when covers the four Sort values.
        val itemId = when (viewModel.sort) {
            Sort.NAME_ASC -> R.id.menu_sort_name_asc
            Sort.NAME_DESC -> R.id.menu_sort_name_desc
            Sort.SIZE_ASC -> R.id.menu_sort_size_asc
            Sort.SIZE_DESC -> R.id.menu_sort_size_desc
        }
        MenuDialog.newInstance(
            R.menu.sort_menu,
            itemId,
            getString(R.string.sort_title),
            REQUEST_SELECTION,
        ).show(childFragmentManager, TAG)

        // As with the context menu, registering again replaces the listener for REQUEST_SELECTION.
        // Assigning viewModel.sort is the only effect, and unknown ids leave the sort unchanged.
        childFragmentManager.setFragmentResultListener(REQUEST_SELECTION, viewLifecycleOwner) { _, result ->
            when (result.getInt("selected_item_id")) {
                R.id.menu_sort_name_desc -> viewModel.sort = Sort.NAME_DESC
                R.id.menu_sort_name_asc -> viewModel.sort = Sort.NAME_ASC
                R.id.menu_sort_size_desc -> viewModel.sort = Sort.SIZE_DESC
                R.id.menu_sort_size_asc -> viewModel.sort = Sort.SIZE_ASC
            }
        }
    }

    /**
     * Back presses go to the view model. Leaving the screen happens when handleSideEffect receives
     * BackRequested.
     */
    override fun back() {
        viewModel.back()
    }
}
