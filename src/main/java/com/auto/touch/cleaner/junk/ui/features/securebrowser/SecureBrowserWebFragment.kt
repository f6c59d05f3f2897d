/*
 * Runs an in-app web browser screen that loads typed addresses, search terms, history entries or a
 * URL from the navigation arguments into a WebView, and mirrors a shared view model's UI state
 * onto its toolbar. Input from the query field and the bottom navigation goes to view model calls
 * such as setQuery, explore and clearHistory, and the Query, Explore, Cleared or Idle states that
 * the view model emits are applied to view visibility by setupState. Page-load callbacks from the
 * WebView client switch the stop and refresh buttons and report each loaded page to the view
 * model. initView must run first, because it binds the layout that every other method reads
 * through the lateinit binding.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import app.listeners.MixedFeatureClickListener
import app.ClickCallback
import android.content.Context
import app.callbacks.TouchDispatcher
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSecureBrowserWebBinding
import com.auto.touch.cleaner.junk.model.BrowserHistoryEntity
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebViewModel.UiState as SecureBrowserWebViewState
import com.auto.touch.cleaner.junk.ui.view.BookmarkEditDialog
import com.auto.touch.cleaner.junk.ui.view.ConfirmDialogOld
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ads.PageLoadWebViewClient
import app.ui.view.ConfirmCallback
import app.ui.view.LottieAnimationController
import java.util.regex.Pattern

/**
 * The fragment is the page-load listener for its own WebView client, so load progress comes back
 * into onStartLoading and onLoaded.
 */
class SecureBrowserWebFragment : BaseFragment(), PageLoadWebViewClient.PageLoadListener {
    private lateinit var binding: FragmentSecureBrowserWebBinding
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments in
     * that activity see the same state.
     */
    private val viewModel: SecureBrowserWebViewModel by sharedViewModel()
    /**
     * args.url is either the literal "query", which opens the screen in typing mode, or an address
     * to load.
     */
    private val args: SecureBrowserWebFragmentArgs by navArgs()

    private lateinit var historyAdapter: HistoryAdapter
    /**
     * Built in setupProcessView, with a predicate that reports whether the current state is
     * Cleared.
     */
    private var lottieAnimationViewDynamic: LottieAnimationController? = null

    override val layoutId: Int = R.layout.fragment_secure_browser_web
    override val TAG: String = "SecureBrowserWebFragment"
    override val hasBanner = false

    /**
     * The listener is registered on the child fragment manager under REQUEST_ADD_BOOKMARK and tied
     * to the view lifecycle, so it is dropped when the view is destroyed; registering again under
     * the same key replaces the earlier listener.
     */
    private fun addBookmark(title: String, url: String) {
        BookmarkEditDialog.newInstance(title, url, REQUEST_ADD_BOOKMARK, false)
            .show(childFragmentManager, "bookmark")
        childFragmentManager.setFragmentResultListener(
            REQUEST_ADD_BOOKMARK,
            viewLifecycleOwner
        ) { _, bundle ->
            onBookmarkResult(bundle)
        }
    }

    private fun onBookmarkResult(bundle: Bundle) {
        // Results flagged as a deletion are ignored, and a missing name or url falls back to an
        // empty string before it is stored.
        if (!bundle.getBoolean("is_delete")) {
            val name = bundle.getString("name") ?: ""
            val url = bundle.getString("url") ?: ""
            viewModel.addBookmark(name, url)
        }
    }

    /**
     * Clears the WebView cache (with disk files, because of the true argument), form data and
     * back/forward history, then all cookies, and moves on to the cleaner screen CLEAR_TIMEOUT
     * milliseconds later.
     */
    private fun clearBrowser() {
        binding.webView.let {
            it.clearCache(true)
            it.clearFormData()
            it.clearHistory()
        }

        // From API 22 the asynchronous removeAllCookies followed by flush writes the removal to
        // storage; older releases need CookieSyncManager started around the synchronous removal
        // calls and a final sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val cm = CookieManager.getInstance()
            cm.removeAllCookies(null)
            cm.flush()
        } else {
            // Cookie clearing on older releases is skipped when the fragment has no context.
            val context = context
            if (context != null) {
                val cookieSyncManager = CookieSyncManager.createInstance(context)
                cookieSyncManager.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncManager.stopSync()
                cookieSyncManager.sync()
            }
        }

        Handler(Looper.getMainLooper())
            .postDelayed({ onBrowserCleared() }, CLEAR_TIMEOUT)
    }

    private fun onBrowserCleared() {
        showInterBanners(R.id.from_webViewFragment_to_cleanerFragment)
    }

    private fun handleQuery() {
        val query = binding.query.text.toString()
        // Loose host pattern: a word, at least one dot followed by another word, and an optional
        // path tail. Because find() is used, a match anywhere in the text is enough.
        val p_script =
            Pattern.compile("((http|ftp|https):\\/\\/)?[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?")

        // Input that looks like an address is opened over https, anything else is searched
        val url = when {
            query.startsWith("http://") -> query
            query.startsWith("https://") -> query
            p_script.matcher(query).find() -> "https://$query"
            else -> "https://google.com/search?q=${Uri.encode(query)}"
        }

        binding.webView.loadUrl(url)
        // The field is emptied and the state is moved to Explore, so the toolbar shows page
        // actions instead of the history list.
        binding.query.setText("")

        viewModel.explore()
    }

    private fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The query field's window token is used, so this only works while that field is attached.
        imm.hideSoftInputFromWindow(binding.query.windowToken, 0)
    }

    private fun openUrl() {
        // The "query" sentinel resets the stored query and asks for the soft keyboard; any other
        // value is loaded directly and the screen enters Explore.
        if (args.url == "query") {
            viewModel.setQuery("")
            requireContext().apply {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.query, InputMethodManager.SHOW_FORCED)
            }
        } else {
            binding.webView.loadUrl(args.url)
            viewModel.explore()
        }
    }

    private fun setupList() {
        // Tapping a history row reloads that entry's url and switches to Explore.
        historyAdapter = HistoryAdapter {
            openHistoryEntity(it)
        }
        binding.history.adapter = historyAdapter
    }

    private fun openHistoryEntity(entity: BrowserHistoryEntity) {
        binding.webView.loadUrl(entity.url)
        viewModel.explore()
    }

    private fun setupListeners() {
        // The bottom navigation is hidden while the field has focus, and gaining focus resets the
        // stored query to empty.
        binding.query.setOnFocusChangeListener { _, hasFocus ->
            binding.browserNavigation.visibility = if (hasFocus) View.GONE else View.VISIBLE
            if (hasFocus) {
                viewModel.setQuery("")
            }
        }
        binding.query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke forwards the full current text to the view model.
                viewModel.setQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.query.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                handleQuery()
            }
            // Returning true consumes every editor action, including actions other than GO.
            true
        }
        binding.btnRefresh.setOnClickListener {
            binding.webView.reload()
        }
        binding.btnAddBookmark.setOnClickListener(ClickCallback(4, this, binding))
        binding.btnDeleteBookmark.setOnClickListener(MixedFeatureClickListener(3, this, binding))
        binding.btnGo.setOnClickListener {
            handleQuery()
        }
        binding.btnHome.setOnClickListener {
            hideKeyboard()
            // Arguments for the browser start screen: hide the bottom bar, mark the entry as
            // coming from the web screen, and pass an empty url.
            val bundle = bundleOf(
                "isHideBottomBar" to true,
                "from_toolbar" to false,
                "from_web" to true,
                "url" to ""
            )
            showFragment(R.id.from_webViewFragment_to_browserFragment, bundle)
        }
        binding.btnClear.setOnClickListener {
            binding.query.setText("")
        }
        binding.browserNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.browser_back -> {
                    // Back steps through WebView history first and leaves the screen only when
                    // there is none; forward does nothing without forward history.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else
                        back()
                }
                R.id.browser_forward -> {
                    if (binding.webView.canGoForward()) {
                        binding.webView.goForward()
                    }
                }
                R.id.browser_clear -> {
                    // Stored history is cleared through the view model, and browser data is
                    // cleared in the WebView.
                    viewModel.clearHistory()
                    clearBrowser()
                }
            }
            // Returning true marks the tapped item as selected.
            return@setOnItemSelectedListener true
        }
    }

    private fun setupObservers() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // does not touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                setupState(it)
            }
        }
    }

    private fun setupProcessView() {
        binding.clearProcess.appIcon.visibility = View.GONE
        binding.clearProcess.tvProcessMsg.setText(2131952297)

        val animationView = binding.clearProcess.animationView

        // The controller gets a predicate it can call at any time to learn whether the state is
        // currently Cleared.
        lottieAnimationViewDynamic = LottieAnimationController(animationView) {
            viewModel.state.value is SecureBrowserWebViewState.Cleared
        }.also {
            it.setAnimationRes(2131886089)
        }
    }

    private fun setupQueryView() {
        binding.root.setOnTouchListener(TouchDispatcher(this, 0))
    }

    /**
     * Query shows history with the Go and Clear buttons and focuses the field; Explore hides the
     * keyboard and shows load actions with either add or delete bookmark, depending on
     * isBookmarkAdded; Cleared shows the clear-progress overlay; Idle changes nothing.
     */
    internal fun setupState(uiState: SecureBrowserWebViewState) {
        when(uiState) {
            is SecureBrowserWebViewState.Query -> {
                historyAdapter.items = uiState.history

                binding.history.visibility = View.VISIBLE
                binding.btnClear.visibility = View.VISIBLE
                binding.loadActions.visibility = View.GONE
                binding.btnHome.visibility = View.GONE
                binding.btnAddBookmark.visibility = View.GONE
                binding.btnGo.visibility = View.VISIBLE

                binding.query.requestFocus()
                // The default hint is set only for an empty query, so typed text is not affected.
                if (uiState.query.isEmpty()) {
                    binding.query.hint = getString(2131952298)
                }
            }
            is SecureBrowserWebViewState.Explore -> {
                hideKeyboard()
                binding.query.clearFocus()

                binding.history.visibility = View.GONE
                binding.btnClear.visibility = View.GONE
                binding.loadActions.visibility = View.VISIBLE
                binding.btnHome.visibility = View.VISIBLE
                binding.btnGo.visibility = View.GONE
                binding.btnAddBookmark.visibility = if (uiState.isBookmarkAdded) View.GONE else View.VISIBLE
                binding.btnDeleteBookmark.visibility = if (uiState.isBookmarkAdded) View.VISIBLE else View.GONE

                // The page title becomes the hint, falling back to the default string while the
                // WebView has no title yet.
                binding.query.hint = if (binding.webView.title.isNullOrEmpty()) getString(2131952298) else binding.webView.title

                binding.btnAddBookmark.setImageResource(if (uiState.isBookmarkAdded) 2131231443 else 2131231209)
            }
            is SecureBrowserWebViewState.Cleared -> {
                binding.clearProcess.root.isVisible = true
                binding.browserNavigation.visibility = View.GONE
            }
            is SecureBrowserWebViewState.Idle -> Unit
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            webViewClient = PageLoadWebViewClient(this@SecureBrowserWebFragment)
            // JavaScript, DOM storage and windows opened by scripts are allowed, file access is
            // off, media may play without a gesture, and mixed content uses compatibility mode.
            settings.apply {
                allowFileAccess = false
                javaScriptEnabled = true
                allowContentAccess = true
                allowFileAccess = false
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    override fun back() {
        // In Query state with a page already loaded, back returns to Explore for that page instead
        // of leaving the screen.
        if (viewModel.state.value is SecureBrowserWebViewState.Query) {
            val url = binding.webView.url
            if (!url.isNullOrEmpty()) {
                viewModel.explore()
                return
            }
        }
        super.back()
    }

    override fun initView() {
        binding = FragmentSecureBrowserWebBinding.bind(requireView())
        setupWebView()
        setupListeners()
        setupQueryView()
        setupList()
        setupObservers()
        setupProcessView()

        openUrl()
    }

    override fun onStartLoading() {
        binding.btnStop.isVisible = true
        binding.btnRefresh.isVisible = false
    }

    /**
     * Forward is re-enabled or disabled after each load because WebView history may have changed;
     * a null title is reported as empty.
     */
    override fun onLoaded(urlString: String) {
        binding.btnStop.isVisible = false
        binding.btnRefresh.isVisible = true
        binding.query.hint = binding.webView.title

        val forwardItem = binding.browserNavigation.menu.findItem(R.id.browser_forward)
        forwardItem.isEnabled = binding.webView.canGoForward()

        viewModel.onPageLoaded(binding.webView.title ?: "", urlString)
    }

    override fun onError(request: WebResourceRequest?, error: WebResourceError?) {
    }

    /**
     * Static entry points that take the fragment and binding as explicit parameters.
     */
    companion object {
        @JvmStatic
        fun onActionClick(fragment: SecureBrowserWebFragment, binding: FragmentSecureBrowserWebBinding, v: View) {
            val dialog =
                ConfirmDialogOld(fragment.getString(2131951693), object : ConfirmCallback {
                    override fun onConfirm() {
                        val url = binding.webView.url ?: ""
                        fragment.viewModel.deleteBookmark(url)
                    }

                    override fun onCancel() {

                    }

                })
            dialog.show(fragment.parentFragmentManager, "confirm")
        }

        @JvmStatic
        fun onWebViewTouch(fragment: SecureBrowserWebFragment, v: View, event: MotionEvent): Boolean {
            val binding = fragment.binding
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.query.isFocused) {
                    val rect = Rect()
                    binding.query.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        fragment.viewModel.explore()
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun onWebButtonClick(fragment: SecureBrowserWebFragment, binding: FragmentSecureBrowserWebBinding, v: View) {
            val title = binding.webView.title ?: ""
            val url = binding.webView.url ?: ""
            fragment.addBookmark(title, url)
        }
        private const val REQUEST_ADD_BOOKMARK = "add_bookmark"
        /**
         * Delay in milliseconds between starting the clear and navigating to the cleaner screen.
         */
        private const val CLEAR_TIMEOUT: Long = 3000
    }

}
