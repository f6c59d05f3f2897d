/*
 * Shows the premium offer screen and drives purchases through PremiumViewModel. initView binds the
 * layout, then sets up the list, the click handlers and state collection. Each emitted state
 * switches the screen between the offer and an error view whose retry button reloads
 * subscriptions. Buy clicks log an analytics event and pass the plan and the from navigation
 * argument to launchBilling. Closing the screen navigates to settings.
 */
package com.auto.touch.cleaner.junk.ui.features.premium

import app.listeners.FragmentClickListener
import app.util.AnalyticsReporter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentPremiumBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.google.android.play.core.appupdate.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Calendar

class PremiumFragment : BaseFragment() {

    private val viewModel: PremiumViewModel by viewModel()

    private val args by navArgs<PremiumFragmentArgs>()

    private val logger: AnalyticsReporter = AnalyticsReporter()

    private lateinit var binding: FragmentPremiumBinding
    private lateinit var advanceAdapter: PremiumAdvanceAdapter

    override val TAG = "PremiumFragment"

    override val hasBanner: Boolean
        get() = false

    override val layoutId: Int
        get() = R.layout.fragment_premium

    override fun back() {
        // Navigates forward to the settings screen instead of popping the back stack, and hands
        // that destination these flags and an event name in a bundle.
        val bundle = Bundle()
        bundle.putBoolean("interBanner", true)
        bundle.putString("event", "click_gdrp_button")
        bundle.putBoolean("adBanner", true)
        showFragment(R.id.settingsFragment, bundle)
    }

    override fun initView() {
        binding = FragmentPremiumBinding.bind(requireView())
        // setupList must run before setupObservers, because switchState writes
        // advanceAdapter.items and the lateinit adapter would throw if a ReadyState arrived first.
        setupList()
        setupListeners()
        setupObservers()

        // strike through the old prices
        binding.monthPriceOld.paintFlags = binding.monthPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.yearPriceOld.paintFlags = binding.yearPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val name = args.from
        // The same from argument is later passed to launchBilling, so the offer impression and the
        // purchase share one source value.
        logger.reportEventWithData(EVENT_SHOW_OFFER, mapOf(EVENT_EXTRA_FROM to name))
    }

    private fun setupList() {
        advanceAdapter = PremiumAdvanceAdapter()
        binding.advances.adapter = advanceAdapter
    }

    private fun setupListeners() {
        binding.btnPremiumMonth.setOnClickListener(FragmentClickListener(this, 8))
        // Logs the click with type year, then starts billing for the year plan with the same from
        // value used in the show event.
        binding.btnPremiumYear.setOnClickListener {
            logger.reportEventWithData(EVENT_CLICK_BUY, mapOf(EVENT_EXTRA_TYPE to "year"))
            viewModel.launchBilling("year", args.from)
        }
        binding.btnClose.setOnClickListener {
            back()
        }
    }

    private fun setupObservers() {
        // The coroutine lives in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and never writes to a stale binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                switchState(it)
            }
        }
    }

    private fun switchState(state: PremiumViewModel.PremiumState) {
        when (state) {
            is PremiumViewModel.PremiumState.ReadyState -> {
                // The ready state shows the purchase widgets and hides the error widgets. The
                // error branch does the reverse with INVISIBLE, so the buttons keep their layout
                // space.
                binding.btnPremiumYear.visibility = View.VISIBLE
                binding.discount.visibility = View.VISIBLE
                binding.btnPremiumMonth.visibility = View.VISIBLE

                binding.btnRetry.visibility = View.GONE
                binding.errorMessage.visibility = View.GONE

                advanceAdapter.items = state.advanceItems

                val format = DateFormat.getDateInstance(DateFormat.MEDIUM)

                // the subtitle shows the date one billing period after the purchase time
                if (state.premiumPlan == "month") {
                    // Only the button for the plan named in premiumPlan gets the selected
                    // background. Any other plan value leaves both buttons and the subtitle
                    // unchanged.
                    binding.btnPremiumMonth.setBackgroundResource(R.drawable.background_premium_selected)
                    binding.monthSubtitle.text = String.format(getString(R.string.subtitle_period_month), format.format(d_2.z(Calendar.MONTH, 1, state.purchaseTime)))
                } else if (state.premiumPlan == "year") {
                    binding.btnPremiumYear.setBackgroundResource(R.drawable.background_premium_selected)
                    binding.monthSubtitle.text = String.format(getString(R.string.subtitle_period_month), format.format(d_2.z(Calendar.YEAR, 1, state.purchaseTime)))
                }

                binding.monthPrice.text = state.monthPrice
                binding.yearPrice.text = state.yearPrice
                binding.monthPriceOld.text = state.monthPriceOld
                binding.yearPriceOld.text = state.yearPriceOld
            }
            is PremiumViewModel.PremiumState.ErrorState -> {
                binding.btnPremiumYear.visibility = View.INVISIBLE
                binding.discount.visibility = View.INVISIBLE
                binding.btnPremiumMonth.visibility = View.INVISIBLE

                binding.btnRetry.visibility = View.VISIBLE
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorMessage.text = state.message
                // Each error state reassigns this listener. setOnClickListener replaces the
                // previous one, so repeated errors do not stack calls to loadSubs.
                binding.btnRetry.setOnClickListener {
                    viewModel.loadSubs()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onActionClick(fragment: PremiumFragment, v: View) {
            fragment.logger.reportEventWithData(EVENT_CLICK_BUY, mapOf(EVENT_EXTRA_TYPE to "month"))
            fragment.viewModel.launchBilling("month", fragment.args.from)
        }

        private const val EVENT_SHOW_OFFER = "show_offer"
        private const val EVENT_CLICK_BUY = "click_buy"

        private const val EVENT_EXTRA_TYPE = "type"
        private const val EVENT_EXTRA_FROM = "from"
    }
}
