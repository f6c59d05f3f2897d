/*
 * Drives a pattern-lock screen whose panels (permission card, pattern lock, secret-question setup
 * and recovery question) are shown or hidden as LockerViewModel's state flow emits. Input goes one
 * way: pattern completions, button clicks and permission results call into the view model, and
 * each emitted LockerState is rendered by switchState, which may also navigate, go back or finish
 * the activity. Navigation arguments pick the mode in onResume: edit pattern, reset secret
 * question, recovery, or the normal path that checks the overlay and app-usage permissions first.
 * The overlay permission is requested through system settings while a coroutine polls for the
 * grant, and isPermissionRequestLaunch carries that pending request into the next onResume so the
 * usage permission is asked for after it. initView assigns the binding before starting the
 * observer, because switchState reads views through it.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.view.View
import app.ClickCallback
import app.listeners.BindingClickListener
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding
import analytics.reportEventWithData
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentLockerBinding
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pattern.PatternLockListener
import com.andrognito.patternlockview.PatternLockView
import app.ads.AppUsagePermissionManager

class LockerFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_locker
    override val TAG: String = "LockerFragment"

    private val viewModel: LockerViewModel by viewModel()
    private val args: LockerFragmentArgs by navArgs()
    private lateinit var binding: FragmentLockerBinding

    /**
     * Holds the overlay-polling coroutine so that onResume can cancel it when the user comes back
     * from settings without granting.
     */
    private var permissionJob: Job? = null

    override fun initView() {
        binding = FragmentLockerBinding.bind(requireView())
        binding.toolbar.toolbar.updateToolbar(getString(R.string.locker), R.menu.menu_locker)
        setupPermissionView()
        setupLockView()
        setupObservers()
        setupQuestionView()
        setupListeners()

        // When opened from a notification, that notification is dismissed; an id of -1 means there
        // is none to cancel.
        if (args.fromPush) {
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (args.notificationId != -1) {
                notificationManager.cancel(args.notificationId)
            }

            val pushMessage = args.pushMessage
            if (pushMessage != null) {
                // The SCHEDULER group reports click_scheduler_push and every other group reports
                // click_new_functionality_push; push_type is always locker_0_click.
                reportEventWithData(
                    name = if (pushMessage.notificationGroup == NotificationGroup.SCHEDULER) "click_scheduler_push" else "click_new_functionality_push", values = mapOf("push_type" to "locker_0_click")
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flags are checked in this order, so if more than one is set only the first applies;
        // only the last branch deals with permissions.
        if (args.isEditPattern) {
            viewModel.resetPattern()
        } else if (args.isSecretQuestion) {
            viewModel.resetSecretQuestion()
        } else if (args.isRecovery) {
            viewModel.recovery()
        } else {
            // The user is back on screen, so polling stops, and the apply button that
            // onPermissionClick disabled is enabled again.
            if (permissionJob?.isActive == true) {
                permissionJob?.cancel()
            }
            binding.cvPermission.btnPermissionApply.isEnabled = true
            // After returning from the overlay settings page, the usage permission is requested
            // next instead of re-evaluating. Clearing the flag lets the following resume check
            // both permissions.
            if (isPermissionRequestLaunch) {
                isPermissionRequestLaunch = false
                appUsagePermissionManager.requestPermission()
            } else {
                // Both must hold: with overlay granted but usage missing, false is passed and the
                // view model decides which state follows.
                viewModel.setPermissionsGranted(
                    isAlertPermissionGranted() && appUsagePermissionManager.hasUsagePermission()
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The recovery item starts recovery without an answer; the result still comes from super,
        // so the item is not reported as consumed here.
        if (item.itemId == R.id.menu_recovery) {
            viewModel.recovery()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun back() {
        hideKeyboard()
        // In recovery mode, back clears the view model state and finishes the host activity
        // instead of leaving the fragment.
        if (args.isRecovery) {
            viewModel.clearState()
            requireActivity().finish()
        } else {
            super.back()
        }
    }

    private fun hideKeyboard() {
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the answer field's window token; hiding the keyboard this way does not depend on
        // which field has focus.
        manager.hideSoftInputFromWindow(binding.lockerQuestion.answer.windowToken, 0)
    }

    private fun setupListeners() {
        // Skipping stores question id -1 with an empty answer, so later recovery has no question
        // to show.
        binding.lockerQuestionSetup.btnSkip.setOnClickListener {
            // skip!
            viewModel.setSecretQuestion(questionId = -1, answer = "")
        }
        binding.lockerQuestionSetup.btnRemember.setOnClickListener(ClickCallback(3, binding, this))

        // In recovery mode Cancel leaves the screen; otherwise it returns to pattern checking.
        binding.lockerQuestion.btnCancel.setOnClickListener {
            if (args.isRecovery) {
                back()
            } else {
                viewModel.checkPattern()
            }
        }
        binding.lockerQuestion.btnContinue.setOnClickListener {
            // The typed answer is passed unchanged; the outcome arrives through the state flow,
            // not as a return value.
            viewModel.recovery(binding.lockerQuestion.answer.text.toString())
        }
    }

    private fun setupQuestionView() {
        // The same locker_questions array turns the chosen item into an index on save and the
        // stored index back into text in Recovery, so its order defines the stored ids.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_question_item,
            resources.getStringArray(R.array.locker_questions)
        )
        adapter.setDropDownViewResource(R.layout.spinner_question_item)
        binding.lockerQuestionSetup.questions.adapter = adapter
    }

    private fun setupPermissionView() {
        binding.cvPermission.logo.setImageResource(R.drawable.logo_locker)
        // Only missing permissions are listed, one per line. With both missing, two lines joined
        // by a newline become the second format argument after the app name. The same text is
        // rebuilt on PermissionDenied.
        val permissionsText = mutableListOf<String>()
        if (!isAlertPermissionGranted()) {
            permissionsText.add(getString(R.string.locker_permission_alert))
        }
        if (!appUsagePermissionManager.hasUsagePermission()) {
            permissionsText.add(getString(R.string.locker_permission_app_usage))
        }
        binding.cvPermission.tvPermissionMsg.text =
            String.format(getString(R.string.locker_permissions_placeholder),
                getString(R.string.app_name), permissionsText.joinToString("\n"))

        binding.cvPermission.btnPermissionApply.setOnClickListener(BindingClickListener(3, binding.cvPermission, this))
    }

    private fun setupLockView() {
        // Completions are routed by the current state: SetupPattern or RepeatMismatch records a
        // new pattern, PatternCreated checks the repeat, and EnterPattern or WrongPattern
        // verifies; other states ignore input.
        binding.lockView.s.add(object : PatternLockListener {
            override fun onComplete(pattern: ArrayList<PatternLockView.Dot>) {
                when (viewModel.state.value) {
                    is LockerViewModel.LockerState.SetupPattern, is LockerViewModel.LockerState.RepeatMismatch -> {
                        viewModel.createPattern(pattern)
                    }
                    is LockerViewModel.LockerState.PatternCreated -> {
                        viewModel.repeatPattern(pattern)
                    }
                    is LockerViewModel.LockerState.EnterPattern, is LockerViewModel.LockerState.WrongPattern -> {
                        viewModel.enterPattern(pattern)
                    }
                    else -> {}
                }
            }

            override fun onCleared() {
            }

            override fun onStarted() {
            }

            override fun onProgress(progressPattern: ArrayList<PatternLockView.Dot>) {
            }
        })
    }

    private fun setupObservers() {
        // Collection uses the view lifecycle and pauses below STARTED, so switchState only touches
        // views that exist.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                switchState(it)
            }
        }
    }

    fun switchState(state: LockerViewModel.LockerState) {
        when (state) {
            is LockerViewModel.LockerState.PermissionDenied -> {
                // The message is rebuilt here because permissions may have changed since initView
                // built it.
                setTitle(getString(R.string.permissions))
                binding.cvPermission.root.visible()
                binding.lockContainer.gone()

                val permissionsText = mutableListOf<String>()
                if (!isAlertPermissionGranted()) {
                    permissionsText.add(getString(R.string.locker_permission_alert))
                }
                if (!appUsagePermissionManager.hasUsagePermission()) {
                    permissionsText.add(getString(R.string.locker_permission_app_usage))
                }
                binding.cvPermission.tvPermissionMsg.text =
                    String.format(getString(R.string.locker_permissions_placeholder),
                        getString(R.string.app_name), permissionsText.joinToString("\n"))

                hideMenu()
            }
            is LockerViewModel.LockerState.SetupPattern -> {
                // SetupPattern resets the screen to the lock container alone, with a white label
                // and a fresh lock view.
                setTitle(getString(R.string.locker))
                binding.cvPermission.root.gone()
                binding.lockContainer.visible()
                binding.lockerQuestionSetup.root.gone()
                binding.lockerQuestion.root.gone()
                binding.lockLabel.setText(R.string.locker_label_create_pattern)
                binding.lockView.setViewMode(0)
                binding.lockLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                binding.lockView.j()

                hideKeyboard()
                hideMenu()
            }
            is LockerViewModel.LockerState.PatternCreated -> {
                // Only the label and lock view change; the panels stay as SetupPattern left them.
                binding.lockLabel.setText(R.string.locker_label_repeat_pattern)
                binding.lockLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                binding.lockView.setViewMode(0)
                binding.lockView.j()
            }
            is LockerViewModel.LockerState.EnterPattern -> {
                binding.lockLabel.setText(R.string.locker_label_enter_pattern)
                binding.lockLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                binding.lockView.setViewMode(0)
                binding.lockView.j()

                binding.cvPermission.root.gone()
                binding.lockerQuestionSetup.root.gone()
                binding.lockerQuestion.root.gone()
                binding.lockContainer.visible()

                hideKeyboard()

                // The menu holding the recovery item is shown only when a recovery question
                // exists.
                if (state.hasRecovery) {
                    showMenu()
                } else {
                    hideMenu()
                }
            }
            is LockerViewModel.LockerState.RepeatMismatch -> {
                // The mismatch and wrong states keep the drawn pattern with the error colour; the
                // next completion is routed again by the listener in setupLockView.
                binding.lockLabel.setText(R.string.pattern_mismatch)
                binding.lockLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.wrongPatternColor))
                binding.lockView.setViewMode(2)
            }
            is LockerViewModel.LockerState.WrongPattern -> {
                binding.lockLabel.setText(R.string.wrong_pattern)
                binding.lockLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.wrongPatternColor))
                binding.lockView.setViewMode(2)
            }
            is LockerViewModel.LockerState.SecretQuestionSaved -> {
                // The setup panel is shown. In edit mode the fragment then goes back, and in
                // recovery mode it records the pattern-entry time and finishes the activity;
                // otherwise the panel stays.
                binding.lockContainer.gone()
                binding.lockerQuestionSetup.root.visible()
                binding.lockerQuestion.root.gone()
                binding.lockView.setViewMode(0)
                binding.lockLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                binding.lockView.j()

                if (args.isEditPattern) {
                    viewModel.clearState()
                    back()
                }
                if (args.isRecovery) {
                    viewModel.clearState()
                    viewModel.setLastPatternEnterTimeNow()
                    requireActivity().finish()
                }
            }
            is LockerViewModel.LockerState.Recovery -> {
                binding.lockContainer.gone()
                binding.lockerQuestion.root.visible()
                binding.lockerQuestionSetup.root.gone()

                // questionId indexes the same array the spinner was filled from.
                val questions = resources.getStringArray(R.array.locker_questions)
                // -1 (no question saved) shows no question, and no answer can match then.
                binding.lockerQuestion.question.text = questions.getOrNull(state.questionId)
                binding.lockerQuestion.wrongAnswerLabel.isVisible = state.isWrongAnswer

                hideMenu()
            }
            is LockerViewModel.LockerState.Unlocked -> {
                binding.lockContainer.gone()
                binding.lockerQuestionSetup.root.gone()
                binding.lockerQuestion.root.gone()

                hideKeyboard()
                hideMenu()

                // In secret-question mode an unlock returns to the caller; otherwise it opens the
                // lock list. The state is cleared afterwards in both cases.
                if (args.isSecretQuestion) {
                    back()
                } else {
                    showFragment(R.id.action_lockerFragment_to_lockListFragment)
                }
                viewModel.clearState()
            }
            is LockerViewModel.LockerState.Cleared -> {}
        }
    }

    /**
     * Set when the overlay settings page is launched, and read and cleared in onResume.
     */
    private var isPermissionRequestLaunch = false

    /**
     * The result callback is empty; the grant is detected by polling and by the check in onResume.
     */
    private val systemAlertWindowLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    /**
     * Its callback is empty; the usage grant is checked again in onResume.
     */
    private val appUsagePermissionManager = AppUsagePermissionManager(this) {}

    private fun isAlertPermissionGranted(): Boolean {
        // Below API 23 the overlay counts as granted; with no attached context the check returns
        // false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context?.run { Settings.canDrawOverlays(this) } ?: false
        } else true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun launchAlertPermissionRequest() {
        // Set before launching so that the resume after settings continues with the usage request.
        isPermissionRequestLaunch = true

        watchAlertPermission()

        // The package URI is a fixed literal, so settings opens the overlay page for that package
        // name.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:com.auto.touch.cleaner.junk")
        )
        systemAlertWindowLauncher.launch(intent)
    }

    // Polls until the overlay permission is granted, then brings MainActivity back to front
    private fun watchAlertPermission() {
        // Checks every 500 ms on the fragment's lifecycle, not the view's, so the cancel in
        // onResume or the fragment's destruction stops it.
        permissionJob = lifecycleScope.launch {
            do {
                delay(500)
            } while (!isAlertPermissionGranted())
            // REORDER_TO_FRONT brings an existing MainActivity forward, taking the user out of
            // settings once polling sees the grant.
            val intent = Intent(requireContext(), MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun onSaveSecretQuestionClick(binding: FragmentLockerBinding, fragment: LockerFragment, v: View) {
            // confirm!
            val question = binding.lockerQuestionSetup.questions.selectedItem as String
            // The index comes from looking up the selected text in the question array; the third
            // entry gives 2, and duplicate texts would resolve to the first match.
            val questionIndex =
                fragment.resources.getStringArray(R.array.locker_questions).indexOf(question)
            fragment.viewModel.setSecretQuestion(
                questionId = questionIndex,
                answer = binding.lockerQuestionSetup.answer.text.toString()
            )
        }

        @JvmStatic
        fun onPermissionClick(permission: ViewPermissionBinding, fragment: LockerFragment, v: View) {
            // The button is disabled to block repeated launches until onResume enables it again.
            // Overlay is requested before usage; if both are already granted, nothing is launched
            // and the button stays disabled until the next resume.
            permission.btnPermissionApply.isEnabled = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !fragment.isAlertPermissionGranted()) {
                fragment.launchAlertPermissionRequest()
            } else if (!fragment.appUsagePermissionManager.hasUsagePermission()) {
                fragment.appUsagePermissionManager.requestPermission()
            }
        }
    }
}
