/*
 * Shows either a checkable list of apps or a usage-access permission card, depending on the
 * UiState that AppsUsageViewModel emits. initView binds the layout and then wires the permission
 * card, the list, the buttons and the flow collectors, in that order. switchState renders each
 * state. A non-empty package name from deleteState opens the system uninstall screen, and that
 * screen's result is passed back to the view model. onResume reports whether usage permission is
 * held, and Completed passes its count to the shared AppsMainViewModel.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import app.listeners.FragmentClickListener
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentAppsUsageBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ads.AppUsagePermissionManager

class AppsUsageFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_apps_usage
    override val TAG: String = "AppsUsageFragment"
    override val isChildFragment: Boolean = true

    private val mainViewModel: AppsMainViewModel by sharedViewModel()
    private val viewModel: AppsUsageViewModel by viewModel {
        // If the arguments or the key are missing, the view model is built with false.
        parametersOf(arguments?.getBoolean("has_skip_button") ?: false)
    }

    private lateinit var binding: FragmentAppsUsageBinding
    private lateinit var appAdapter: AppsUsageAdapter
    private var permissionJob: Job? = null

    /**
     * The callback is empty, so a granted permission is noticed only when onResume checks it
     * again.
     */
    private val appUsagePermissionManager: AppUsagePermissionManager =
        AppUsagePermissionManager(this, callback = {})
    /**
     * This is assigned in setupObservers. Using it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteAppActivityResult: ActivityResultLauncher<Intent>

    private fun initList() {
        // Each checkbox change is forwarded with its app. The adapter keeps no selection of its
        // own here.
        appAdapter = AppsUsageAdapter { app, isChecked ->
            viewModel.onCheckedChange(app, isChecked)
        }
        binding.cvList.rvList.apply {
            // With no item animator, swapped lists redraw without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = appAdapter
        }
    }

    private fun initPermissionsView() {
        binding.cvPermission.apply {
            root.background = null
            logo.setImageResource(R.drawable.apps_ic_apps_30)
            tvPermissionMsg.setText(R.string.permission_usage_stats_description)
            tvPermissionMsg.setTextColor(Color.BLACK)

            btnPermissionApply.setOnClickListener { onPermissionApplyClicked(it) }
            btnPermissionSkip.setOnClickListener { onPermissionSkipClicked(it) }
        }
    }

    private fun onPermissionApplyClicked(view: View) {
        // If permission is already held, the click does nothing, and the state is refreshed by
        // onResume instead.
        if (!appUsagePermissionManager.hasUsagePermission()) {
            appUsagePermissionManager.requestPermission()
        }
    }

    private fun onPermissionSkipClicked(view: View) {
        mainViewModel.skip()
    }

    private fun setupListeners() {
        binding.btnActionContinue.setOnClickListener(FragmentClickListener(this, 3))
        binding.btnSkip.setOnClickListener { onSkipClicked(it) }
    }

    private fun onDeleteClicked(view: View) {
        viewModel.deleteSelected()
    }

    private fun onSkipClicked(view: View) {
        mainViewModel.skip()
    }

    private fun setupObservers() {
        // launchWhenStarted suspends collection until the view is STARTED. By then the launcher
        // below is already assigned, because setupObservers finishes synchronously first.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { switchState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.deleteState.collect {
                // An empty string means nothing to delete. Any other value is taken as a package
                // name, for example "com.example" becomes "package:com.example".
                if (it.isNotEmpty()) {
                    val i =  Intent(Intent.ACTION_DELETE).apply {
                        data = Uri.parse("package:$it")
                        // This asks the uninstaller to return a result code, which onDeleteResult
                        // reads.
                        putExtra(Intent.EXTRA_RETURN_RESULT, true)
                    }
                    deleteAppActivityResult.launch(i)
                }
            }
        }
        deleteAppActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onDeleteResult(result) }
    }

    private fun onDeleteResult(result: ActivityResult) {
        // Only RESULT_OK counts as a deletion. A cancel or any other code reports false.
        viewModel.setDeletingResult(result.resultCode == Activity.RESULT_OK)
    }

    fun switchState(state: AppsUsageViewModel.UiState) {
        when (state) {
            is AppsUsageViewModel.UiState.Idle -> Unit

            is AppsUsageViewModel.UiState.Loading -> {
                // While loading, the buttons, the permission card and the list card are all
                // hidden.
                binding.btnActionContinue.visibility = View.GONE
                binding.btnSkip.visibility = View.GONE
                binding.cvPermission.root.visibility = View.GONE
                binding.cvList.root.visibility = View.GONE
            }

            is AppsUsageViewModel.UiState.Ready -> {
                appAdapter.swap(state.apps)

                binding.cvPermission.root.visibility = View.GONE
                binding.btnActionContinue.visibility = View.VISIBLE
                // Continue is shown in every Ready state but is enabled only when canContinue is
                // true.
                binding.btnActionContinue.isEnabled = state.canContinue
                binding.cvList.root.visibility = View.VISIBLE
                binding.cvList.tvListMsg.visibility = View.GONE

                binding.btnSkip.visibility =
                    if (state.hasSkipButton) View.VISIBLE else View.GONE
            }

            is AppsUsageViewModel.UiState.Permissions -> {
                // The list card stays visible behind the permission card, while both bottom
                // buttons are hidden.
                binding.cvPermission.root.visibility = View.VISIBLE
                binding.btnActionContinue.visibility = View.GONE
                binding.btnSkip.visibility = View.GONE
                binding.btnActionContinue.isEnabled = false
                binding.cvList.root.visibility = View.VISIBLE
                binding.cvPermission.btnPermissionSkip.visibility =
                    if (state.hasSkipButton) View.VISIBLE else View.GONE
            }

            is AppsUsageViewModel.UiState.Completed -> {
                // Completed changes no views. It only hands the count to the shared view model.
                mainViewModel.setResult(state.count)
            }
        }
    }

    override fun initView() {
        binding = FragmentAppsUsageBinding.bind(requireView())

        initPermissionsView()
        initList()
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // The job is cancelled only if it is still active.
        permissionJob?.takeIf { it.isActive }?.cancel()
        // This runs on every resume, including the return from the settings screen opened by
        // requestPermission.
        viewModel.setPermissionGranted(appUsagePermissionManager.hasUsagePermission())
    }

    companion object {
        @JvmStatic
        fun onActionClick(fragment: AppsUsageFragment, v: View) {
            // This static entry lets callers outside the class trigger deletion of the selected
            // apps through the private handler.
            fragment.onDeleteClicked(v)
        }
    }
}
