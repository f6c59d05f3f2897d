/*
 * Shows the push-notification settings screen as two switch lists, both taken from the single
 * SettingPush list held by SettingViewModel. Rows are split by groupSetting into an event list and
 * an interactive list. Each toggle writes straight into the shared SettingPush objects, and
 * onPause hands that same list back to the view model to save. When the screen is opened with a
 * notification id, it also dismisses that notification.
 */
package com.auto.touch.cleaner.junk.ui.features.settings

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSettingBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_setting

    override val TAG: String = "SettingFragment"
    private lateinit var binding: FragmentSettingBinding
    private val args: SettingFragmentArgs by navArgs()
    private val settingViewModel: SettingViewModel by viewModel()

    /**
     * filter keeps the view model's own SettingPush instances, so a switch change in either list
     * lands in the list that savePushSetting later saves. Items with any other groupSetting appear
     * in neither list.
     */
    private fun initList(){
        binding.rvListSetting.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = SettingMenuAdapter().apply {
                setList(settingViewModel.notificationSetting.filter { it.groupSetting == "notification_event" })
            }
        }
        binding.rvListInteractive.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = SettingMenuAdapter().apply {
                setList(settingViewModel.notificationSetting.filter { it.groupSetting == "notification_interactive" })
            }
        }
    }

    override fun initView() {
        binding = FragmentSettingBinding.bind(requireView())
        val toolbar = binding.toolbar.toolbar
        val txtActionBarTitle = requireContext().getString(R.string.fr_label_setting)
        updateToolbar(toolbar, txtActionBarTitle)
        initList()
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // -1 is the argument's default and means the screen was not opened from a notification, so
        // nothing is cancelled.
        if (args.notificationId != -1) {
            notificationManager.cancel(args.notificationId)
        }
    }

    /**
     * Saving on every pause keeps the toggles made while the screen was visible.
     */
    override fun onPause() {
        settingViewModel.savePushSetting()
        super.onPause()
    }

    companion object {
        const val ACTION_SETTINGS = "com.auto.touch.cleaner.junk.SETTINGS"
    }
}
