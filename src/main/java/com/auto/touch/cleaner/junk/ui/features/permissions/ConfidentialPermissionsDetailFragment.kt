/*
 * Shows the confidential permissions held by one app, chosen by the packageName navigation
 * argument, and offers to uninstall that app. The argument is passed to the Koin view model, whose
 * state flow is collected; each Success state fills the adapter, the app icon, the app name and a
 * count header. The continue button opens the system uninstall screen through an activity-result
 * launcher. A RESULT_OK reply sends deleted = true under REQUEST_KEY and then leaves, while a
 * plain back sends false. initView must run before the button is pressed, because it sets up the
 * binding, the adapter and the launcher held in the lateinit fields.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import app.util.AnalyticsReporter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentConfidentialPermissionsDetailBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfidentialPermissionsDetailFragment : BaseFragment() {
    private val args: ConfidentialPermissionsDetailFragmentArgs by navArgs()
    override val layoutId: Int = R.layout.fragment_confidential_permissions_detail
    override val TAG: String = "ConfidentialPermissionsDetailFragment"

    /**
     * The lambda delays reading args until the view model is first used, when the fragment's
     * arguments are in place.
     */
    private val viewModel: ConfidentialPermissionsDetailViewModel by viewModel {
        parametersOf(args.packageName)
    }
    private lateinit var adapter: PermissionsDetailAdapter
    private lateinit var binding: FragmentConfidentialPermissionsDetailBinding
    private lateinit var deleteAppActivityResult: ActivityResultLauncher<Intent>
    private val yaMetrica = AnalyticsReporter()

    override fun initView() {
        binding = FragmentConfidentialPermissionsDetailBinding.bind(requireView())

        val toolbar = binding.toolbar.toolbar
        val title = getString(R.string.confidential_permissions_detail)
        updateToolbar(toolbar, title)

        initList()
        setupObservers()
        yaMetrica.reportEvent(EVENT_OPEN_SCREEN)
    }

    /**
     * Sends deleted = false whenever the user leaves by going back, so the caller gets a result
     * even when no uninstall happened.
     */
    override fun back() {
        setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_DELETED to false))
        super.back()
    }

    private fun initList() {
        adapter = PermissionsDetailAdapter()
        with(binding.rvList) {
            // A null itemAnimator turns off the change animations that would otherwise play on
            // each swap.
            itemAnimator = null
            adapter = this@ConfidentialPermissionsDetailFragment.adapter
        }

        binding.btnActionContinue.setOnClickListener {
            // ACTION_DELETE with a package: URI opens the system uninstall dialog for that app,
            // and EXTRA_RETURN_RESULT asks it to return a result code, so the callback below can
            // tell whether the app was removed.
            val intent = Intent(Intent.ACTION_DELETE).apply {
                data = Uri.parse("package:${args.packageName}")
                putExtra(Intent.EXTRA_RETURN_RESULT, true)
            }
            deleteAppActivityResult.launch(intent)
        }
    }

    private fun setupObservers() {
        // launchWhenStarted pauses collection while the view is below STARTED, so switchState does
        // not touch a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                switchState(it)
            }
        }

        // The button's click listener reads this lateinit field, so it has to be assigned before
        // the user can tap.
        deleteAppActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_DELETED to true))
                    // Calls super.back() directly to bypass this class's back override, which
                    // would send a second result with deleted = false.
                    super.back()
                }
            }
    }

    internal fun switchState(state: ConfidentialPermissionsDetailViewModel.DetailState) {
        when (state) {
            is ConfidentialPermissionsDetailViewModel.DetailState.Success -> {
                adapter.swap(state.confidentialPermissions)
                binding.appIcon.setImageDrawable(state.app.icon)
                binding.appName.text = state.app.name
                // The header shows the size of the same list handed to the adapter; for example,
                // four permissions display "4".
                binding.headerCounter.text = state.confidentialPermissions.size.toString()
            }
            else -> {}
        }
    }

    companion object {
        private const val EVENT_OPEN_SCREEN = "click_per_info_3"
        const val REQUEST_KEY = "confidential_permissions_detail_result"
        const val EXTRA_DELETED = "confidential_permissions_detail_extra_deleted"
    }
}
