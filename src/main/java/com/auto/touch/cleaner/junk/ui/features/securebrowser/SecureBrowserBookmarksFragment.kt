/*
 * Shows the secure browser's saved bookmarks in a list and turns taps into opening a bookmark or
 * editing it. initView binds the view, sets up the list and the state collector, and then asks the
 * view model to load. Each state the view model emits switches between the list and an empty
 * message. Edit taps open a dialog, whose result comes back through a fragment result listener
 * under a fixed request key and becomes an edit or delete call on the view model.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSecureBrowserBookmarksBinding
import com.auto.touch.cleaner.junk.model.BookmarkModel
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.view.BookmarkEditDialog

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SecureBrowserBookmarksFragment : BaseFragment(),
    BookmarksAdapter.OnBookmarkActionListener {
    companion object {
        private const val REQUEST_EDIT_BOOKMARK = "edit_bookmark"
    }

    private lateinit var binding: FragmentSecureBrowserBookmarksBinding

    override val TAG: String = "SecureBrowserBookmarksFragment"

    override val layoutId: Int = R.layout.fragment_secure_browser_bookmarks

    private val viewModel: SecureBrowserBookmarksViewModel by viewModel()

    private val adapter: BookmarksAdapter = BookmarksAdapter(this)

    override fun initView() {
        // The binding must exist before setupList and setupObservers read its child views, so it
        // is created first.
        binding = FragmentSecureBrowserBookmarksBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(R.string.bookmarks))
        setupList()
        setupObservers()
        // The fetch comes last, after the list and the collector are in place to receive whatever
        // it produces.
        viewModel.fetchBookmarks()
    }

    private fun setupList() {
        binding.cvList.rvList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SecureBrowserBookmarksFragment.adapter
        }
    }

    private fun setupObservers() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect(::setupState)
        }
    }

    private fun setupState(state: SecureBrowserBookmarksViewModel.UiState) {
        when (state) {
            is SecureBrowserBookmarksViewModel.UiState.Success -> {
                binding.cvList.tvListMsg.visibility = View.GONE
                binding.cvList.rvList.visibility = View.VISIBLE
                adapter.items = state.bookmarks
            }

            is SecureBrowserBookmarksViewModel.UiState.Empty -> {
                binding.cvList.tvListMsg.visibility = View.VISIBLE
                binding.cvList.rvList.visibility = View.GONE
                binding.cvList.tvListMsg.text = getString(R.string.bookmarks_empty_text)
            }

            is SecureBrowserBookmarksViewModel.UiState.Loading -> Unit
        }
    }

    private fun editBookmark(item: BookmarkModel) {
        BookmarkEditDialog.newInstance(
            name = item.title,
            url = item.url,
            requestKey = REQUEST_EDIT_BOOKMARK,
            isEdit = true
        ).show(childFragmentManager, "bookmark")
        // Registering again for the same key replaces the previous listener, so the lambda always
        // holds the item from the latest edit tap. Its id carries over to the edited model.
        childFragmentManager.setFragmentResultListener(
            REQUEST_EDIT_BOOKMARK,
            viewLifecycleOwner
        ) { _, bundle ->
            val isDelete = bundle.getBoolean("is_delete")
            if (!isDelete) {
                // A missing name or url becomes an empty string rather than null.
                val name = bundle.getString("name") ?: ""
                val url = bundle.getString("url") ?: ""
                viewModel.editBookmark(BookmarkModel(name, url, item.id))
            } else {
                viewModel.deleteBookmark(item)
            }
        }
    }

    override fun onItemClick(item: BookmarkModel) {
        val url = item.url
        // The keys match those read by SecureBrowserBookmarksFragmentArgs, and a url is added
        // alongside them.
        val bundle = bundleOf("isHideBottomBar" to true, "from_toolbar" to false, "url" to url)
        showFragment(R.id.secure_browser_fg, bundle)
    }

    override fun onEditClick(item: BookmarkModel) {
        editBookmark(item)
    }
}
