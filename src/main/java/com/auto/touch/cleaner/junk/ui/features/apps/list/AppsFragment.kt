/*
 * Shows a list of apps the user can select for uninstalling, with selection and deletion handled
 * by AppsViewModel. initView binds the view, builds the list, starts the state collectors and only
 * then asks the view model to fetch apps. Each UI state sets which list and buttons are visible
 * and is also passed to the shared AppsMainViewModel as a load, ready or result signal. Package
 * names emitted on deleteState open the system uninstall screen, and its outcome is returned
 * through setDeletingResult.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import app.listeners.FragmentClickListener
import android.view.View
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentAppsBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AppsFragment : BaseFragment() {
    override val TAG = "AppsFragment"

    override val layoutId = R.layout.fragment_apps
    override val isChildFragment: Boolean
        get() = true

    private val mainViewModel by sharedViewModel<AppsMainViewModel>()

    /**
     * The skip-button flag comes from the "has_skip_button" argument and is false when the
     * argument or the arguments bundle is missing.
     */
    private val viewModel by viewModel<AppsViewModel> {
        parametersOf(
            arguments?.getBoolean("has_skip_button") ?: false
        )
    }
    private lateinit var binding: FragmentAppsBinding
    private lateinit var appAdapter: AppAdapter

    private lateinit var deleteAppActivityResult: ActivityResultLauncher<Intent>

    override fun initView() {
        binding = FragmentAppsBinding.bind(requireView())
        initList()
        setupObservers()
        setupListeners()

        // Runs after the collectors are launched, so the states produced by fetching have a
        // consumer.
        viewModel.fetchApps()
    }

    private fun initList() {
        // Checkbox changes go straight to the view model, which owns the selection; the adapter is
        // only refreshed through swap.
        appAdapter = AppAdapter { item, checked ->
            viewModel.onCheckedChange(item, checked)
        }
        binding.cvList.rvList.apply {
            // Removes item animations, so items swapped in on each Ready state appear without
            // them.
            itemAnimator = null

            layoutManager = LinearLayoutManager(requireContext())
            adapter = appAdapter
        }
    }

    private fun setupListeners() {
        binding.btnActionContinue.setOnClickListener(FragmentClickListener(this, 2))

        binding.btnSkip.setOnClickListener {
            mainViewModel.skip()
        }
    }

    private fun setupObservers() {
        this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(object : FlowCollector<AppsViewModel.UiState> {
                override suspend fun emit(value: AppsViewModel.UiState) {
                    switchState(value)
                }
            })
        }

        this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.deleteState.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // An empty package name means no deletion is pending, so nothing is launched.
                    if (value.isNotEmpty()) {
                        val deleteIntent = Intent(Intent.ACTION_DELETE).apply {
                            data = Uri.parse("package:$value")
                            // Asks the uninstaller to return a result code to the launcher
                            // registered below.
                            putExtra(Intent.EXTRA_RETURN_RESULT, true)
                        }

                        deleteAppActivityResult.launch(deleteIntent)
                    }
                }
            })
        }

        // Assigned in the same call that launches the collectors; they wait for STARTED, so the
        // launcher is set before any package name can arrive.
        deleteAppActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Every result other than RESULT_OK, including the user cancelling, is reported as a
            // failed deletion.
            viewModel.setDeletingResult(it.resultCode == Activity.RESULT_OK)
        }
    }

    fun switchState(state: AppsViewModel.UiState) {
        when (state) {
            is AppsViewModel.UiState.Ready -> {
                appAdapter.swap(state.apps)
                binding.btnActionContinue.isVisible = true
                binding.btnActionContinue.isEnabled = state.canContinue
                binding.cvList.root.isVisible = true
                binding.cvList.tvListMsg.isVisible = false
                binding.btnSkip.isVisible = state.hasSkipButton

                // The placeholder gets the app count and the summed memory as text, for example
                // "3" and the three sizes added together and formatted in non-SI units.
                binding.header.text = getString(R.string.apps_header_placeholder).format(
                    state.apps.size.toString(),
                    state.apps.sumOf { it.memory }
                        .humanBytes(context = requireContext(), siUnits = false)
                )

                mainViewModel.setReady()
            }
            is AppsViewModel.UiState.Initial -> Unit
            is AppsViewModel.UiState.Loading -> {
                binding.btnActionContinue.isVisible = false
                binding.btnSkip.isVisible = false
                binding.cvList.root.isVisible = false

                mainViewModel.setLoad()
            }
            is AppsViewModel.UiState.Completed -> {
                // Only the count goes to the shared view model; this fragment's views are left as
                // they are.
                mainViewModel.setResult(state.count)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onActionClick(fragment: AppsFragment, v: View) {
            fragment.viewModel.deleteSelected()
        }
    }
}
