/*
 * Shows other apps' notifications in a selectable list and asks for notification listener access
 * when it is missing, following a state flow from SpamBlockerViewModel. After initView binds the
 * views, switchState redraws the screen on each emitted state, and list, checkbox and button
 * events go back to the view model. A permission request opens system settings and starts a
 * background poll that brings MainActivity to the front once access is granted. onResume cancels
 * that poll and reports the current access result to the view model.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.view.View
import app.ClickCallback
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding
import analytics.reportApp
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSpamBlockerBinding
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.model.NotificationModel
import com.auto.touch.cleaner.junk.services.CommonService
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.activity.PermissionsOverlayActivity
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import utils.startCommandService as sendServiceCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.notification.NotificationListener
import app.notification.NotificationState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpamBlockerFragment : BaseFragment(), NotificationListener {

    override val TAG: String = "SpamBlockerFragment"
    override val layoutId: Int = R.layout.fragment_spam_blocker

    private val args: SpamBlockerFragmentArgs by navArgs()
    private lateinit var binding: FragmentSpamBlockerBinding

    private val viewModel by viewModel<SpamBlockerViewModel>()
    /**
     * The fragment is passed as the adapter's listener, so row taps and checkbox changes arrive in
     * onItemClick and onCheckedChange below.
     */
    private val adapter = NotificationsAdapter(this)

    /**
     * Holds the poll started by watchPermission so that onResume can cancel it.
     */
    private var permissionJob: Job? = null

    override fun initView() {
        // The binding must be set before the setup calls because each of them reads it;
        // requireView means this only works once the view exists.
        binding = FragmentSpamBlockerBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(R.string.spam_blocker), 2131623951)

        setupPermissionView()
        setupList()
        setupObservers()

        // The analytics events depend only on the navigation arguments, so opening the screen
        // twice from the same entry point reports the same event twice.
        if (args.fromToolbar) reportApp("notificationbar_click", mapOf("button" to "spam_blocker_0_click"))
        if (args.fromPush) {
            val manager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // An id of -1 means no notification was passed in, so nothing is cancelled.
            if (args.notificationId != -1) manager.cancel(args.notificationId)
            args.pushMessage?.let {
                if (it.notificationGroup == NotificationGroup.SCHEDULER) {
                    reportApp("click_scheduler_push", mapOf("push_type" to "spam_blocker_0_click"))
                } else {
                    reportApp("click_new_functionality_push", mapOf("push_type" to "spam_blocker_0_click"))
                }
            }
        }
    }

    override fun back() {
        viewModel.cancelJob()
        viewModel.resetState()
        // The state is read after resetState has run, so this branch sees the reset value rather
        // than the state that was on screen.
        if (viewModel.state.value is NotificationState.List) {
            showInterBanners(R.id.main)
        } else {
            super.back()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning here means the user has left the settings screen, so a poll that is still
        // running is stopped before the result is checked directly.
        permissionJob?.let { if (it.isActive) it.cancel() }
        // This re-enables the button that onPermissionNotifyClick disabled when the request
        // started.
        binding.cvPermission.btnPermissionApply.isEnabled = true
        viewModel.setPermissionsGranted(isPermissionGranted())
    }

    override fun onItemClick(item: NotificationModel) {
        // Any failure to launch the tapped app is shown as a short toast instead of crashing the
        // screen.
        runCatching {
            startActivity(requireContext().packageManager.getLaunchIntentForPackage(item.packageName))
        }.onFailure {
            Toast.makeText(requireContext(), 2131951656, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCheckedChange(item: NotificationModel, isChecked: Boolean) {
        viewModel.onItemCheckedChange(item, isChecked)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.settings) {
            showFragment(R.id.settingsFragment)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isPermissionGranted(): Boolean {
        // A detached fragment has no context and reports false, so the poll loop and onResume
        // treat it as not granted.
        return context?.let {
            NotificationManagerCompat.getEnabledListenerPackages(it)
                .contains(requireContext().packageName)
        } ?: false
    }

    private fun launchPermissionRequest() {
        // The overlay activity is posted with a 1000 ms delay, so it starts after the settings
        // screen opened below it.
        Handler(Looper.getMainLooper()).postDelayed(
            { startActivity(Intent(requireContext(), PermissionsOverlayActivity::class.java)) },
            1000
        )
        watchPermission()
        startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
    }

    private fun setupList() {
        with(binding) {
            list.adapter = adapter
            // Setting the animator to null means rows redraw without change animations whenever
            // swap replaces the list.
            list.itemAnimator = null
            btnActionContinue.setOnClickListener { viewModel.deleteSelected() }
        }
    }

    private fun setupObservers() {
        // Collection pauses while the view is below STARTED, so state changes are only drawn when
        // the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::switchState)
        }
    }

    private fun setupPermissionView() {
        with(binding.cvPermission) {
            tvPermissionMsg.text =
                String.format(getString(2131952351), getString(R.string.app_name))
            btnPermissionApply.setOnClickListener(ClickCallback(5, this, this@SpamBlockerFragment))
        }
    }

    /**
     * Each branch sets every visibility flag itself so that views from the previous state never
     * stay on screen; states not listed fall through to the empty else branch and leave the views
     * unchanged.
     */
    private fun switchState(notificationState: NotificationState) {
        when (notificationState) {
            is NotificationState.Empty -> binding.progress.isVisible = true
            is NotificationState.Scanning -> {
                // In the Scanning state the permission card is shown with the permissions title
                // and no menu.
                setTitle(getString(R.string.permissions))
                hideMenu()
                with(binding) {
                    progress.isVisible = false

                    cvPermission.root.isVisible = true

                    header.isVisible = false
                    list.isVisible = false
                    btnActionContinue.isVisible = false

                    empty.isVisible = false
                    btnEnable.isVisible = false
                    disabledLabel.isVisible = false
                }
            }
            is NotificationState.List -> {
                setTitle(getString(R.string.spam_blocker))
                showMenu()

                with(binding) {
                    progress.isVisible = false

                    cvPermission.root.isVisible = false

                    header.isVisible = true
                    list.isVisible = true
                    btnActionContinue.isVisible = true

                    empty.isVisible = false
                    btnEnable.isVisible = false
                    disabledLabel.isVisible = false

                    // The counter uses the list size, so a state with 3 notifications formats the
                    // string with 3.
                    totalCounter.text = String.format(getString(2131952352), notificationState.notifications.size)

                    btnActionContinue.isEnabled = notificationState.canContinue

                    // The listener is removed before isChecked is set, so the state's own
                    // selectAll value does not call setSelection and echo back into the view
                    // model; it is then attached again for user taps.
                    selectAll.setOnCheckedChangeListener(null)
                    selectAll.isChecked = notificationState.selectedAll
                    selectAll.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.setSelection(isChecked)
                    }
                }

                // Rows are swapped in after the header and buttons are updated for the same state.
                adapter.swap(notificationState.notifications)
            }

            is NotificationState.Deleting -> {
                setTitle(getString(R.string.spam_blocker))
                showMenu()

                with(binding) {
                    progress.isVisible = false

                    cvPermission.root.isVisible = false

                    header.isVisible = false
                    list.isVisible = false
                    btnActionContinue.isVisible = false

                    empty.isVisible = true
                    btnEnable.isVisible = false
                    disabledLabel.isVisible = false
                }
            }

            is NotificationState.Deleted -> {
                setTitle(getString(R.string.spam_blocker))
                showMenu()

                with(binding) {
                    progress.isVisible = false

                    cvPermission.root.isVisible = false

                    header.isVisible = false
                    list.isVisible = false
                    btnActionContinue.isVisible = false

                    empty.isVisible = false
                    btnEnable.isVisible = true
                    disabledLabel.isVisible = true

                    // This listener is set again on every Deleted emission, and each time it
                    // replaces the previous one.
                    btnEnable.setOnClickListener {
                        viewModel.enable()
                    }
                }

            }

            is NotificationState.Cancelled -> {
                // Cancelled sends the toolbar service command, hides progress, shows an
                // interstitial if one is loaded, and reports the current access result to the view
                // model.
                requireContext().sendServiceCommand("CMD_TOOLBAR_SERVICE", CommonService::class.java, null)
                binding.progress.isVisible = false
                showInterIfLoaded {}
                viewModel.setPermissionsGranted(isPermissionGranted())
            }

            else -> {}
        }
    }

    private fun watchPermission() {
        // The poll runs on its own scope, not the view lifecycle, so only onResume or detaching
        // stops it; the job is kept here for that.
        permissionJob = CoroutineScope(Dispatchers.IO).launch {
            // Poll until notification listener access is granted, then bring the app back to front
            do {
                // With a 500 ms interval the loop checks about twice a second. It ends when access
                // is granted or when the fragment detaches, and after detaching it returns without
                // starting anything.
                delay(500)
            } while (context != null && !isPermissionGranted())
            val intent = Intent(context ?: return@launch, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun onPermissionNotifyClick(permission: ViewPermissionBinding, fragment: SpamBlockerFragment, v: View) {
            // The button stays disabled until onResume re-enables it, so repeated taps cannot
            // start more requests while settings are open.
            permission.btnPermissionApply.isEnabled = false
            fragment.launchPermissionRequest()
        }
    }
}
