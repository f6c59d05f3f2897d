/*
 * Drives the similar-photos screen by showing one of several panels (permission prompt, scanning
 * or cleaning progress, or the list of photo groups) according to the view model's scan state.
 * initView must run first: it binds the layout, wires the buttons, the list and the selection
 * dialog, and then starts two lifecycle-bound collectors, one for state and one for navigation
 * events. User actions go to the view model, such as checking photos, deleting a group or all
 * selected photos, skipping, and choosing a selection mode. The storage permission helper reports
 * its result back to the view model through a callback that also touches the bound layout.
 */
package com.auto.touch.cleaner.junk.ui.features.similarphotos

import app.listeners.FragmentClickListener
import android.view.View
import app.listeners.MixedFeatureClickListener
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding
import app.util.AnalyticsReporter
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.view.LottieAnimationController
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSimilarPhotosBinding
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.view.MenuDialog
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.formatFileSize
import app.ads.StoragePermissionHelper
import app.photos.NavigationEvent
import app.photos.PhotoCheckableModel
import app.photos.PhotosGroupListener
import app.photos.PhotosGroupModel
import app.photos.ScanMode
import app.photos.ScanState

/**
 * Implements PhotosGroupListener so the adapter, which is built with this fragment, can send item
 * clicks, check changes and group deletes back here.
 */
class SimilarPhotosFragment :
    BaseFragment(),
    PhotosGroupListener {

    companion object {
        /**
         * Static entry point that takes the fragment explicitly. It deletes every selected photo
         * through the view model's no-argument deleteSelected, unlike onClickDelete, which limits
         * deletion to one group.
         */
        @JvmStatic
        fun onActionClick(fragment: SimilarPhotosFragment, v: View) {
            fragment.viewModel.deleteSelected()
        }

        /**
         * The same key is given to MenuDialog.newInstance and to setFragmentResultListener. If the
         * two differ, the dialog's result never reaches the listener.
         */
        private const val REQUEST_SELECTION = "selection"

        @JvmStatic
        fun onPermissionClick(permission: ViewPermissionBinding, fragment: SimilarPhotosFragment, v: View) {
            // The apply button stays disabled until the storagePermissionsManager callback turns
            // it back on, so a second request cannot start while one is pending.
            permission.btnPermissionApply.isEnabled = false
            fragment.storagePermissionsManager.requestStoragePermission()
        }
    }

    override val TAG = "SimilarPhotosFragment"

    override val layoutId = R.layout.fragment_similar_photos

    /**
     * The whole args object is also handed to the view model through parametersOf, so both sides
     * read the same navigation arguments.
     */
    private val args by navArgs<SimilarPhotosFragmentArgs>()
    private lateinit var binding: FragmentSimilarPhotosBinding
    /**
     * The view model is resolved lazily on first use. By then the navigation arguments must be
     * available, because parametersOf reads args.
     */
    private val viewModel: SimilarPhotosViewModel by viewModel { parametersOf(args) }

    private val adapter = PhotosGroupAdapter(this)

    private lateinit var menuDialog: MenuDialog
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    private val logger = AnalyticsReporter()

    /**
     * When the screen is opened from the wizard, back does nothing, and initView also removes the
     * toolbar's navigation icon.
     */
    override fun back() {
        if (args.fromWizard) return
        viewModel.back()
    }

    override fun initView() {
        // The binding has to be assigned before every setup call below, since each one reads it.
        binding = FragmentSimilarPhotosBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(R.string.find_similar_photos), R.menu.menu_select)
        if (args.fromWizard) binding.toolbar.toolbar.navigationIcon = null

        setupProcessView()
        setupPermissionView()
        setupListView()
        setupMenuDialog()
        setupListeners()
        setupObservers()

        // The initial permission status is pushed with rationale set to false. The real rationale
        // flag only arrives later, through the permission helper's callback.
        viewModel.setPermissionsGranted(storagePermissionsManager.hasStoragePermission(), false)

        // ========= Start of Push =============
        if (args.fromPush) {
            // cancel the notification this screen was opened from
            val notificationManager = requireContext().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // A notificationId of -1 means there is no notification to cancel.
            if (args.notificationId != -1) {
                notificationManager.cancel(args.notificationId)
            }

            // The event name depends on the push group. A SCHEDULER push logs
            // click_scheduler_push, and any other group logs click_new_functionality_push. The
            // push_type value is always the same.
            args.pushMessage?.let {
                logger.reportEventWithData(
                    if (it.notificationGroup == NotificationGroup.SCHEDULER) {
                        "click_scheduler_push"
                    } else {
                        "click_new_functionality_push"
                    },
                    mapOf("push_type" to "similar_photos_0_click")
                )
            }
        }
        // ========= End of Push =============
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.deleteAction) {
            // This only opens the selection dialog, and the chosen mode arrives through the
            // REQUEST_SELECTION listener. The method still returns the superclass result, so the
            // item is not reported as consumed here.
            menuDialog.show(childFragmentManager, TAG)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupProcessView() = with(binding.cvProcess) {
        appIcon.isVisible = false
        // the animation keeps running while the groups are not shown yet
        lottieAnimationViewDynamic = LottieAnimationController(animationView) {
            viewModel.state.value !is ScanState.Ready
        }
    }

    private fun setupPermissionView() = with(binding.cvPermission) {
        tvPermissionMsg.setText(R.string.toolbar_permission_msg_common)
        btnPermissionApply.setOnClickListener(MixedFeatureClickListener(4, this, this@SimilarPhotosFragment))
        btnPermissionSkip.setOnClickListener {
            viewModel.skip()
        }
    }

    private fun setupListView() = with(binding.cvMainPart) {
        tvMsgApps.setText(R.string.for_example_colon)

        with(binding.rvList) {
            // The item animator is turned off so that each adapter.swap on a Ready state redraws
            // the list without change animations.
            itemAnimator = null
            adapter = this@SimilarPhotosFragment.adapter
        }
    }

    private fun setupMenuDialog() {
        menuDialog = MenuDialog.newInstance(
            R.menu.menu_similar_photos,
            -1,
            getString(R.string.selection),
            REQUEST_SELECTION
        )

        // The listener is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again on the next initView.
        childFragmentManager.setFragmentResultListener(
            REQUEST_SELECTION,
            viewLifecycleOwner
        ) { _, result ->
            val selectedItemId = result.getInt("selected_item_id")
            // The menu id maps to a mode: action_none gives NONE and action_old gives OLD. Any
            // other id gives IDLE, including a missing key, because getInt then returns 0.
            when (selectedItemId) {
                R.id.action_none -> {
                    viewModel.selection = ScanMode.NONE
                }

                R.id.action_old -> {
                    viewModel.selection = ScanMode.OLD
                }

                else -> {
                    viewModel.selection = ScanMode.IDLE
                }
            }
        }
    }

    private fun setupListeners() = with(binding) {
        btnActionContinue.setOnClickListener(FragmentClickListener(this@SimilarPhotosFragment, 12))
        btnSkip.setOnClickListener {
            viewModel.skip()
        }
    }

    private fun setupObservers() {
        // Each stream gets its own coroutine because collect keeps suspending while its stream
        // stays open, so a second collect in the same block would not start. launchWhenStarted
        // pauses collection below STARTED, and the job ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                switchState(state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect {
                handleSideEffect(it)
            }
        }
    }

    private fun handleSideEffect(e: NavigationEvent) {
        when (e) {
            is NavigationEvent.Navigate -> {
                // The showAds flag decides whether navigation goes through showInterBanners or
                // straight through showFragment, using the same action id and arguments.
                if (e.showAds) {
                    showInterBanners(e.direction.actionId, e.direction.arguments)
                } else {
                    showFragment(e.direction.actionId, e.direction.arguments)
                }
            }

        }
    }

    /**
     * Most branches set the visibility of all four panels and the continue button, so the screen
     * does not depend on the previous state. Error only shows a toast over the current panels, and
     * Idle and Finished change nothing.
     */
    private fun switchState(state: ScanState) {
        when (state) {
            is ScanState.PermissionDenied -> {
                binding.run {
                    cvProcess.root.isVisible = false
                    rvList.isVisible = false
                    cvMainPart.root.isVisible = false
                    cvPermission.root.isVisible = true
                    btnActionContinue.isVisible = false
                    cvPermission.btnPermissionApply.isVisible = false
                    // Here the apply button is hidden and the message is formatted with the app
                    // name. The skip button's visibility is not set in this branch, so it keeps
                    // whatever the last state left.
                    cvPermission.tvPermissionMsg.text = String.format(getString(R.string.similar_photos_permissions_never_ask_message), getString(R.string.app_name))

                    setTitle(getString(R.string.permissions))
                    hideMenu()
                }
            }

            is ScanState.Permission -> {
                binding.run {
                    cvProcess.root.isVisible = false
                    rvList.isVisible = false
                    cvMainPart.root.isVisible = false
                    cvPermission.root.isVisible = true
                    btnActionContinue.isVisible = false
                    cvPermission.btnPermissionApply.isVisible = true
                    // Only this permission branch and Ready decide skip visibility from state
                    // flags.
                    cvPermission.btnPermissionSkip.isVisible = state.showSkipButton

                    setTitle(getString(R.string.permissions))
                    hideMenu()
                }
            }

            is ScanState.Scanning -> {
                binding.run {
                    cvProcess.root.isVisible = true
                    rvList.isVisible = false
                    cvMainPart.root.isVisible = false
                    cvPermission.root.isVisible = false
                    btnActionContinue.isVisible = false
                    cvProcess.tvLabel.isVisible = true
                    cvProcess.tvNote.isVisible = true

                    setTitle(getString(R.string.find_similar_photos))
                    hideMenu()

                    lottieAnimationViewDynamic.setAnimationRes(R.raw.animation_scanning)
                    cvProcess.tvProcessMsg.setText(R.string.similar_photos_searching_toast)
                    cvProcess.tvLabel.setText(R.string.processing)
                    cvProcess.tvNote.setText(R.string.process_msg)
                }
            }

            is ScanState.Ready -> {
                binding.run {
                    cvProcess.root.isVisible = false
                    rvList.isVisible = true
                    cvMainPart.root.isVisible = true
                    cvPermission.root.isVisible = false
                    btnActionContinue.isVisible = true
                    cvMainPart.tvNote.isVisible = true

                    btnSkip.isVisible = state.hasSkipButton

                    // Continue is enabled only when the state allows processing. tvCountApps shows
                    // the checked photos' total size, formatted as a file size.
                    btnActionContinue.isEnabled = state.canProcess
                    cvMainPart.tvCountApps.text = state.checkedSize.formatFileSize(requireContext(), false)
                    cvMainPart.tvNote.setText(R.string.process_msg)

                    // The adapter gets the groups on every Ready emission, so check changes made
                    // in the view model show up through a new Ready state.
                    adapter.swap(state.groups)
                    showMenu()
                }
            }

            is ScanState.Error -> {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }

            is ScanState.Process -> {
                binding.run {
                    cvProcess.root.isVisible = true
                    rvList.isVisible = false
                    cvMainPart.root.isVisible = false
                    cvPermission.root.isVisible = false
                    btnActionContinue.isVisible = false
                    cvProcess.tvLabel.isVisible = false
                    cvProcess.tvNote.isVisible = false
                    btnSkip.isVisible = false

                    hideMenu()

                    lottieAnimationViewDynamic.setAnimationRes(R.raw.anim_gallery)
                    // During cleaning, tvAppName shows the message carried by the state, and the
                    // label, note and skip button are hidden.
                    cvProcess.tvAppName.text = state.message
                    cvProcess.tvProcessMsg.setText(R.string.cleaning)
                }
            }

            ScanState.Idle, ScanState.Finished -> {}
        }
    }

    override fun onItemClick(group: PhotosGroupModel, item: PhotoCheckableModel) {
        val context = context

        // The viewer receives every URI in the group and starts at the clicked item's index. For
        // example, clicking the second of three photos starts at position 1, and the user can
        // swipe through the rest of the group.
        val uris = group.items.map { it.uri }
        StfalconImageViewer.Builder(context, uris) { view: ImageView, uri: Uri ->
            Glide.with(view).load(uri).into(view)
        }
            .withStartPosition(group.items.indexOf(item))
            .show()
    }

    override fun onCheckedChange(group: PhotosGroupModel, item: PhotoCheckableModel, isChecked: Boolean) {
        // Check changes are only forwarded. Selection totals and the list come back through a
        // later state.
        viewModel.onItemCheckedChange(group, item, isChecked)
    }

    override fun onClickDelete(group: PhotosGroupModel) {
        // Deletes only the selected photos in this group, through the group overload of
        // deleteSelected.
        viewModel.deleteSelected(group)
    }

    /**
     * The helper is created when the fragment is constructed, but its callback uses binding, so
     * results are expected only after initView. The callback re-enables the apply button disabled
     * in onPermissionClick and passes the view model both the grant result and the current
     * rationale flag.
     */
    private val storagePermissionsManager: StoragePermissionHelper =
        StoragePermissionHelper(this) { granted ->
            binding.cvPermission.btnPermissionApply.isEnabled = true
            viewModel.setPermissionsGranted(granted, StoragePermissionHelper.RationaleChecker.shouldShowRationale(requireActivity()))
        }
}
