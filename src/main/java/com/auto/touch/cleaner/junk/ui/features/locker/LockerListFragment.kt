/*
 * Shows the installed apps the locker can guard, and lets the user tick them and filter them with
 * a search query. initView binds the layout and sets up the toolbar, list and search, then
 * collects the view model's state. Only when that state is not already SearchResults does it seed
 * default packages and request the app list. switchState renders each collected state, while
 * checkbox changes and query text flow back into the view model. back() first collapses an open
 * search, and only then resets the state and returns home.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.locker.LockerListState

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentLockerListBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class LockerListFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_locker_list
    override val TAG = "LockerListFragment"
    private val viewModel: LockerListViewModel by viewModel()
    private lateinit var binding: FragmentLockerListBinding
    private lateinit var adapter: LockerAppsAdapter

    @SuppressLint("QueryPermissionsNeeded")
    private fun getDefaultPackages() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        val resolveInfoListSendText =
            requireContext().packageManager.queryIntentActivities(intent, 0)
        // Only packages of apps that are not system apps
        val listDefaultBrowsersSendText = resolveInfoListSendText
            .filter { it.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { it.activityInfo.packageName }.toMutableList()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        val resolveInfoListGetImage =
            requireContext().packageManager.queryIntentActivities(intent, 0)
        listDefaultBrowsersSendText.addAll(resolveInfoListGetImage
            .filter { it.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { it.activityInfo.packageName }
        )
        viewModel.insertDefaultPackages(listDefaultBrowsersSendText)
    }

    /**
     * Looked up from the toolbar menu on each access, so binding must be set and updateToolbar
     * must have inflated menu_locker_list in initView before it is read.
     */
    private val searchView: SearchView
        get() {
            val item = binding.toolbar.toolbar.menu.findItem(R.id.menuSearch)
            return item.actionView as SearchView
        }

    private fun setupList() {
        // The adapter only reports each toggle back to the view model; the rows it shows come from
        // switchState through swap.
        adapter = LockerAppsAdapter { packages, isChecked ->
            viewModel.onItemCheckedChange(packages, isChecked)
        }
        binding.cvList.rvList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LockerListFragment.adapter
        }
    }


    private fun setupObservers() {
        // Collection is tied to the view lifecycle, runs only while the view is at least started,
        // and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::switchState)
        }
    }

    private fun setupSearch() {
        // The SearchView's inner views are found by their AppCompat ids so the text, hint and
        // icons can be tinted white.
        val searchEditText =
            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(Color.WHITE)
        searchEditText.setHintTextColor(Color.WHITE)
        val searchConfirmButton =
            searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        val submitButton =
            searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        val closeButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        searchConfirmButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        submitButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        closeButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // Both submitting and each text change set the filter, so results follow every keystroke,
        // and returning true marks the event as handled.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.setFilter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.setFilter(newText)
                return true
            }
        })
        // Closing the search clears the filter with an empty query.
        searchView.setOnCloseListener {
            viewModel.setFilter("")
            true
        }
    }

    private fun switchState(state: LockerListState) {
        when (state) {
            is LockerListState.SearchResults -> {
                showMenu()
                binding.cvList.progressAnimation.visibility = View.GONE
                binding.cvList.rvList.visibility = View.VISIBLE
                // While searching, the header is hidden and the filtered list is shown; otherwise
                // the full list is shown with the header.
                if (state.search) {
                    binding.header.visibility = View.GONE
                    adapter.swap(state.filteredApplications)
                } else {
                    binding.header.visibility = View.VISIBLE
                    adapter.swap(state.applications)
                }
            }
            is LockerListState.Empty -> {
                // Empty hides the menu and list and shows the progress animation, so search and
                // settings cannot be used until a SearchResults state arrives.
                hideMenu()
                binding.cvList.progressAnimation.visibility = View.VISIBLE
                binding.cvList.rvList.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    override fun back() {
        // An expanded search is collapsed first, so back only leaves the screen once the search is
        // iconified; leaving resets the view model state before navigating home.
        if (!searchView.isIconified) {
            searchView.onActionViewCollapsed()
        } else {
            viewModel.resetState()
            showFragment(R.id.navigation_home)
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        binding = FragmentLockerListBinding.bind(requireView())
        updateToolbar(
            binding.toolbar.toolbar,
            getString(R.string.locker),
            R.menu.menu_locker_list
        )
        setupList()

        setupSearch()
        setupObservers()
        // A view model that still holds SearchResults, for example when the view is recreated,
        // keeps its list, so packages are not queried again.
        if (viewModel.state.value !is LockerListState.SearchResults) {
            getDefaultPackages()
            viewModel.getApps()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the settings item navigates, and every item is still passed on to the
            // superclass.
            R.id.menuSetting -> showFragment(R.id.navigation_locker_setting)
        }
        return super.onOptionsItemSelected(item)
    }

}
