/*
 * Loads the store's subscription products, picks those whose c is "month" and "year", and
 * publishes either a ready state with both prices or an error through a replaying flow. The
 * product list loaded there is kept, so launchBilling finds the chosen plan in it; until the first
 * load ends the list is empty and a purchase attempt only emits an error.
 */
package com.auto.touch.cleaner.junk.ui.features.premium

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BillingManager
import app.cleaner.apps.ResourceProvider
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.j_2
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PremiumAdvanceItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency

/**
 * The month and year subscriptions as the store offers them, and their purchase.
 */
class PremiumViewModel(
    private val billingManager: BillingManager,
    private val resources: ResourceProvider,
    private val preferences: SharedPreferences,
) : ViewModel() {

    sealed class PremiumState {
        data class ReadyState(
            val advanceItems: List<PremiumAdvanceItem>,
            val premiumPlan: String,
            val purchaseTime: Long,
            val monthPrice: String,
            val yearPrice: String,
            val monthPriceOld: String,
            val yearPriceOld: String,
        ) : PremiumState()

        data class ErrorState(val message: String) : PremiumState()
    }

    /**
     * replay = 1 hands the latest state to a screen that starts collecting later, for example
     * after a rotation.
     */
    private val _state = MutableSharedFlow<PremiumState>(replay = 1)
    val state: SharedFlow<PremiumState> = _state

    private var products = emptyList<j_2>()

    init {
        loadSubs()
    }

    fun loadSubs() {
        viewModelScope.launch {
            // A failed query is swallowed; the products then come from whatever skuDetails already
            // holds.
            runCatching { billingManager.querySkuDetails() }
            products = billingManager.skuDetails.value.filterIsInstance<j_2>()
            val month = products.firstOrNull { it.c == "month" }
            val year = products.firstOrNull { it.c == "year" }
            // Both plans are needed for the price rows; if either is missing, the error state is
            // emitted.
            if (month == null || year == null) {
                _state.emit(PremiumState.ErrorState(resources.getString(R.string.premium_error)))
                return@launch
            }
            // Without a purchase, purchaseTime is 0.
            val purchase = billingManager.purchases.value.filterIsInstance<Purchase>().firstOrNull()
            _state.emit(
                PremiumState.ReadyState(
                    advanceItems = listOf(
                        PremiumAdvanceItem(resources.getDrawable(R.drawable.ic_advertisement), R.string.premium_advance_ads, R.string.premium_advance_ads_desc),
                        PremiumAdvanceItem(resources.getDrawable(R.drawable.ic_premium), R.string.premium_advance_features, R.string.premium_advance_features_desc),
                    ),
                    premiumPlan = preferences.getString("premium_plan", "") ?: "",
                    purchaseTime = purchase?.c?.optLong("purchaseTime") ?: 0L,
                    monthPrice = price(month, 0),
                    yearPrice = price(year, 0),
                    monthPriceOld = price(month, 1),
                    yearPriceOld = price(year, 1),
                )
            )
        }
    }

    /** The offer's pricing phase [phase] (the price now, then the full price) as the store formats money. */
    private fun price(product: j_2, phase: Int): String {
        val phases = product.i.firstOrNull()?.b?.a ?: return ""
        // With a single phase, phase 1 falls back to the last one, so the old price equals the
        // current price.
        val pricing = phases.getOrNull(phase) ?: phases.last()
        // For example, an a of 4990000 formats as 4.99 in the currency whose code is b.
        return NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(pricing.b) }
            .format(pricing.a / 1_000_000.0)
    }

    fun launchBilling(plan: String, from: String) {
        val product = products.firstOrNull { it.c == plan }
        val activity = billingManager.activity
        // A missing product or activity is reported as the error state instead of launching.
        if (product == null || activity == null) {
            viewModelScope.launch { _state.emit(PremiumState.ErrorState(resources.getString(R.string.premium_error))) }
            return
        }
        // The manager's fields are set before the purchase flow is started with the product.
        billingManager.purchaseSource = from
        billingManager.offerDetails = product.i.firstOrNull()
        billingManager.currentPlan = plan
        billingManager.billingClient.e(activity, product)
    }
}
