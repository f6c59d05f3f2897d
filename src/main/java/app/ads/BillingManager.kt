/*
 * Receives purchase updates through the overridden a, records the premium expiry and plan in
 * prefs, and acknowledges each purchase through AcknowledgePurchaseCallback, which reports revenue
 * only on response code 0. Compose-style consumers observe skuDetails, purchases and
 * premiumActive. init must run before querySkuDetails or handleAlreadyPurchased, because both use
 * the lateinit billingClient.
 */
package app.ads

import android.app.Activity
import android.content.SharedPreferences
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.e0
import com.android.billingclient.api.o0
import com.android.billingclient.api.p0_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.y_2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.suspendCoroutine

class BillingManager(@JvmField val prefs: SharedPreferences) : com.android.billingclient.api.o_2 {

    lateinit var billingClient: com.android.billingclient.api.c_2
    var activity: Activity? = null
    @JvmField var offerDetails: com.android.billingclient.api.j_2.d_2? = null
    @JvmField var purchaseSource: String? = null
    val skuDetails = MutableStateFlow<List<Any>>(emptyList())
    val purchases = MutableStateFlow<List<Any>>(emptyList())
    var currentPlan = ""
    val premiumActive = MutableStateFlow(false)

    override fun a(billingResult: com.android.billingclient.api.g_2, list: List<Purchase>?) {
        if (billingResult.a == 0 && list != null) {
            for (purchase in list) {
                // Purchases whose purchaseState is 4 are skipped; a missing purchaseState defaults
                // to 1 and is processed.
                if (purchase.c.optInt("purchaseState", 1) == 4) continue
                // The flow is replaced, not appended to, so after the loop it holds only the last
                // processed purchase.
                purchases.value = listOf(purchase)

                // Every sku overwrites premium_date and premium_plan, so with several skus the
                // last one wins; any sku other than month or year stores 0, which makes isPremium
                // false.
                for (s in purchase.a()) {
                    val l1 = if (s == "month")
                        com.google.android.play.core.appupdate.d_2.z(2, 1, purchase.c.optLong("purchaseTime"))
                    else if (s == "year")
                        com.google.android.play.core.appupdate.d_2.z(1, 1, purchase.c.optLong("purchaseTime"))
                    else
                        0L

                    val editor = prefs.edit()
                    editor.putLong("premium_date", l1)
                    editor.putString("premium_plan", s)
                    editor.apply()
                }

                val c1 = purchase.c
                // The token is read from "token", falling back to "purchaseToken".
                val s = c1.optString("token", c1.optString("purchaseToken"))
                if (s == null) throw IllegalArgumentException("Purchase token must be set")

                val ackParams = com.android.billingclient.api.a_2()
                ackParams.a = s

                val reportDispatcher = AcknowledgePurchaseCallback(purchase, this)

                // Each failed precondition hands the callback a fixed result directly, so the
                // callback's response-code check alone decides whether revenue is reported and
                // quick_access is set.
                if (!billingClient.b()) {
                    reportDispatcher.onAcknowledgePurchaseResponse(e0.l)
                } else if (TextUtils.isEmpty(ackParams.a)) {
                    zzb.zzo("BillingClient", "Please provide a valid purchase token.")
                    reportDispatcher.onAcknowledgePurchaseResponse(e0.i)
                } else if (!billingClient.k) {
                    reportDispatcher.onAcknowledgePurchaseResponse(e0.b)
                } else if (billingClient.i(
                        o0(billingClient, ackParams, reportDispatcher),
                        30000L,
                        p0_2(reportDispatcher),
                        billingClient.f()
                    ) == null
                ) {
                    // When i returns null, the callback receives h() instead.
                    reportDispatcher.onAcknowledgePurchaseResponse(billingClient.h())
                }
            }
        }
        // Recomputed even when the result code is nonzero or the list is null, so the flow follows
        // the stored expiry.
        premiumActive.value = isPremium()
    }

    /**
     * A missing premium_date defaults to 0, so isPremium is false until a month or year purchase
     * is stored.
     */
    fun isPremium(): Boolean = prefs.getLong("premium_date", 0L) > System.currentTimeMillis()

    val isPremium: Boolean
        /**
         * The JVM name keeps this getter from clashing with the isPremium() function.
         */
        @JvmName("isPremiumValue") get() = isPremium()

    /**
     * Connects to the store once; setup then queries the products and the purchases already made.
     */
    fun init(activity: Activity) {
        this.activity = activity
        // Later init calls keep the existing client and only replace activity.
        if (!this::billingClient.isInitialized)
            billingClient = com.android.billingclient.api.c_2(activity.applicationContext, this)
        // A connection is started only while b() returns false.
        if (!billingClient.b())
            billingClient.startConnection(BillingSetupListener(this))
    }

    suspend fun handleAlreadyPurchased() = suspendCoroutine { continuation ->
        billingClient.queryPurchasesAsync("subs", PurchaseUpdateCallback(this, continuation))
    }

    suspend fun querySkuDetails() {
        if (!billingClient.b()) return

        // Two subscription products, month and year, both of type subs.
        val productList = listOf(
            com.android.billingclient.api.p_2.b_2.a_2()
                .apply { a = "month"; b = "subs" }.a(),
            com.android.billingclient.api.p_2.b_2.a_2()
                .apply { a = "year"; b = "subs" }.a()
        )

        if (productList.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
        val containsInApp = productList.any { it.b == "inapp" }
        val containsSubs = productList.any { it.b == "subs" }
        if (containsInApp && containsSubs) throw IllegalArgumentException("All products should be of the same product type.")

        val params = com.android.billingclient.api.p_2(
            com.android.billingclient.api.p_2.a_2().apply { a = zzu.zzk(productList) }
        )

        val deferred = CompletableDeferred<com.android.billingclient.api.l_2>()
        val wrapper = com.android.billingclient.api.d_2(deferred)

        if (!billingClient.b()) {
            wrapper.a(e0.l, ArrayList())
        } else if (!billingClient.p) {
            zzb.zzo("BillingClient", "Querying product details is not supported.")
            wrapper.a(e0.r, ArrayList())
        } else if (billingClient.i(
                y_2(billingClient, params, wrapper, 2),
                30000L,
                u_2(wrapper, 1),
                billingClient.f()
            ) == null
        ) {
            wrapper.a(billingClient.h(), ArrayList())
        }

        // Suspends until the deferred is completed.
        val result = deferred.await()
        // On any other code skuDetails keeps its previous list.
        if (result.a.a == 0) {
            // A null product list is stored as an empty list.
            skuDetails.value = result.b ?: emptyList()
        }
    }
}
