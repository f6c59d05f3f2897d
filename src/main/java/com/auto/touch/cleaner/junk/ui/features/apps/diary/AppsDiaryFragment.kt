/*
 * Shows a list of apps with a header giving an hours count for the period passed in through
 * navigation arguments. initView binds the layout, builds the list and then starts two collectors
 * tied to the view lifecycle. One collector renders the screen's own UiState. The other forwards a
 * PermissionGranted value from the view model it shares with the host to the screen's view model.
 * After a load, the shared state is set back to Unknown.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentAppsDiaryBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.features.apps.diary.AppsDiaryMainViewModel.ViewState
import com.auto.touch.cleaner.junk.ui.features.apps.diary.AppsDiaryViewModel.UiState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AppsDiaryFragment : BaseFragment(){

    private lateinit var appAdapter: AppsDiaryAdapter
    private lateinit var binding: FragmentAppsDiaryBinding
    override val layoutId: Int = R.layout.fragment_apps_diary
    override val TAG: String = "AppsDiaryFragment"
    override val isChildFragment: Boolean = true
    private val args:AppsDiaryFragmentArgs by navArgs()
    /**
     * The period argument is handed to Koin as a constructor parameter, so each instance of this
     * view model is built for a single period.
     */
    private val viewModel: AppsDiaryViewModel by viewModel {
        parametersOf(args.period)
    }

    private val mainViewModel by sharedViewModel<AppsDiaryMainViewModel>()

    override fun initView() {
        binding = FragmentAppsDiaryBinding.bind(requireView())
        initList()
        setupObservers()
    }

    private fun initList() {
        appAdapter = AppsDiaryAdapter()

        binding.cvList.rvList.apply {
            // With the item animator off, swapping in a new list redraws the rows without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = appAdapter
        }
    }

    private fun setupObservers() {
        // Collection is tied to the view lifecycle and suspends below STARTED. It ends when the
        // view is destroyed, so a recreated view starts fresh collectors.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                switchState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainViewModel.state.collect {
                // Only PermissionGranted is acted on; every other shared state is ignored here.
                if(it is ViewState.PermissionGranted){
                    viewModel.setPermissionGranted()
                }
            }
        }
    }

    private fun switchState(state: UiState) {
        when (state) {
            is UiState.Idle -> Unit

            is UiState.Loading -> {
                with(binding.cvList) {
                    tvListMsg.isVisible = false
                    progressAnimation.isVisible = true
                }
            }

            is UiState.Loaded -> {
                // The adapter gets the new list before the progress indicator and message are
                // hidden.
                appAdapter.swap(state.apps)

                with(binding) {
                    cvList.tvListMsg.isVisible = false
                    cvList.progressAnimation.isVisible = false
                    header.tvCountApps.text = state.hours.toString()
                    // The plural form is chosen from hours converted to Int, while the count text
                    // above shows the string form of hours.
                    header.tvMsgApps.text = resources.getQuantityString(R.plurals.h_text, state.hours.toInt())
                }
                // Reset so that a restarted collector does not see the old PermissionGranted value
                // and call setPermissionGranted again.
                mainViewModel.state.value = ViewState.Unknown
            }
        }
    }
}
