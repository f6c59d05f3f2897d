package com.auto.touch.cleaner.junk.ui.base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.ads.AdsManager
import app.ads.BillingManager
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * A screen of MainActivity's graph: inflates layoutId, then calls initView. System back goes to
 * back() (a pop by default); a child fragment (a pager page) leaves back and the banner to its
 * parent.
 */
abstract class BaseFragment : Fragment() {

    abstract val layoutId: Int
    abstract val TAG: String
    abstract fun initView()

    open val hasBanner: Boolean = true
    open val isChildFragment: Boolean = false

    protected val billingService: BillingManager by inject()
    protected val adsManager: AdsManager by inject()
    protected val sharedPreferences: SharedPreferences by inject()

    private var toolbar: Toolbar? = null

    val navController: NavController?
        get() = (activity as? MainActivity)?.navController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isChildFragment) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = back()
            })
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isChildFragment) return
        val activity = activity as? MainActivity ?: return
        if (hasBanner) activity.showBanner() else activity.hideBanner()
    }

    open fun back() {
        navController?.popBackStack()
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }

    fun showFragment(id: Int, args: Bundle? = null) {
        navController?.navigate(id, args)
    }

    /** Shows the interstitial first when one is loaded (never to premium users), then navigates. */
    fun showInterBanners(id: Int, args: Bundle? = null) {
        showInterIfLoaded { showFragment(id, args) }
    }

    fun showInterIfLoaded(next: () -> Unit) {
        if (billingService.isPremium() || adsManager.interstitialStateFlow.value != AdsManager.AdState.READY) {
            next()
            return
        }
        adsManager.showInterstitial()
        viewLifecycleOwner.lifecycleScope.launch {
            adsManager.interstitialStateFlow.first { it == AdsManager.AdState.CLOSED || it == AdsManager.AdState.ERROR }
            next()
        }
    }

    fun updateToolbar(toolbar: Toolbar, title: String?, menuRes: Int? = null) {
        this.toolbar = toolbar
        toolbar.title = title
        toolbar.setNavigationOnClickListener { back() }
        // a screen's own toolbar is no action bar: its menu items reach onOptionsItemSelected here
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        if (menuRes != null) {
            toolbar.menu.clear()
            toolbar.inflateMenu(menuRes)
        }
    }

    @JvmName("updateThisToolbar")
    fun Toolbar.updateToolbar(title: String?, menuRes: Int? = null) = updateToolbar(this, title, menuRes)

    fun setTitle(title: String?) {
        toolbar?.title = title
    }

    fun showMenu() = setMenuVisible(true)

    fun hideMenu() = setMenuVisible(false)

    private fun setMenuVisible(visible: Boolean) {
        val menu = toolbar?.menu ?: return
        for (i in 0 until menu.size()) menu.getItem(i).isVisible = visible
    }
}
