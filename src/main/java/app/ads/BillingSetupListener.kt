/*
 * Reacts to BillingClient setup. On an OK response it launches an IO coroutine that runs
 * querySkuDetails and then handleAlreadyPurchased on the BillingManager, in that order. Any other
 * response code is ignored, and disconnects do nothing.
 */
package app.ads

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupListener(private val service: BillingManager) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {}

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val billingResponseCode = billingResult.responseCode
        if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
            CoroutineScope(Dispatchers.IO).launch {
                service.querySkuDetails()
                service.handleAlreadyPurchased()
            }
        }
    }
}
