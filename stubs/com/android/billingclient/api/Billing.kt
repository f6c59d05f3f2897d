// Stand-in for Google Play Billing (com.android.billingclient:billing and billing-ktx): the public names and
// the obfuscated ones the app calls, called members only. No store is reached: the client connects, offers
// no products and finds nothing bought, so the app stays unpaid. Only a test may add to c_2.testPurchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Future
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

/** BillingResult: a = response code, b = debug message. */
class BillingResult(@JvmField val a: Int, @JvmField val b: String) {
    val responseCode: Int get() = a
}

typealias g_2 = BillingResult

abstract class BillingClient {
    object BillingResponseCode {
        const val OK = 0
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

/** PurchasesUpdatedListener. */
interface o_2 {
    fun a(billingResult: g_2, list: List<Purchase>?)
}

/** PurchasesResponseListener. */
interface n_2 {
    fun a(billingResult: g_2, purchaseList: List<Purchase>)
}

/** Purchase: a = original JSON, b = signature, c = the parsed JSON, a() = product ids. */
class Purchase(@JvmField val a: String, @JvmField val b: String) {
    @JvmField val c = JSONObject(a)

    fun a(): ArrayList<String> {
        val products = ArrayList<String>()
        c.optJSONArray("productIds")?.let { for (i in 0 until it.length()) products.add(it.optString(i)) }
            ?: c.optString("productId").takeIf { it.isNotEmpty() }?.let { products.add(it) }
        return products
    }
}

/** The library's fixed results. */
object e0 {
    @JvmField val b = BillingResult(-2, "Client does not support acknowledging purchases.")
    @JvmField val i = BillingResult(5, "Invalid purchase token.")
    @JvmField val l = BillingResult(-1, "Service connection is disconnected.")
    @JvmField val r = BillingResult(-2, "Client does not support ProductDetails.")
}

/** AcknowledgePurchaseParams: a = purchase token. */
class a_2 {
    @JvmField var a: String? = null
}

/** BillingClientImpl: b() = isReady, k / p = acknowledging / product details supported. */
class c_2(context: Context, private val purchasesUpdatedListener: o_2) {
    @JvmField var k = false
    @JvmField var p = false
    private var connected = false

    fun b(): Boolean = connected

    fun f(): Handler = Handler(Looper.getMainLooper())

    fun h(): g_2 = e0.l

    /** Runs a store call; offline nothing is run. */
    fun i(task: Any, timeoutMillis: Long, onTimeout: Runnable, handler: Handler): Future<*>? = null

    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(BillingResult(BillingClient.BillingResponseCode.OK, ""))
    }

    /** launchBillingFlow: the store sells nothing here, so the answer is "item unavailable" and nothing is bought. */
    fun e(activity: Activity, product: j_2): g_2 {
        val result = BillingResult(4, "Item is not available for purchase.")
        purchasesUpdatedListener.a(result, null)
        return result
    }

    fun queryPurchasesAsync(productType: String, listener: n_2) {
        listener.a(BillingResult(BillingClient.BillingResponseCode.OK, ""), ArrayList(testPurchases))
    }

    companion object {
        /** Purchases the store reports; empty unless a test adds one. */
        @JvmField val testPurchases = ArrayList<Purchase>()
    }
}

/** ProductDetails (c = product id, i = subscription offers), with its offer's pricing phases. */
class j_2(@JvmField val c: String = "", @JvmField val i: List<d_2> = emptyList()) {
    /** PricingPhase: a = price in micros, b = currency code. */
    class b_2(@JvmField val a: Long, @JvmField val b: String)

    /** PricingPhases. */
    class c_2(@JvmField val a: ArrayList<b_2>)

    /** SubscriptionOfferDetails: b = pricing phases. */
    class d_2(@JvmField val b: c_2)
}

/** ProductDetailsResult: a = result, b = product details. */
class l_2(@JvmField val a: g_2, @JvmField val b: List<j_2>?)

/** queryProductDetails' listener completing the coroutine's deferred. */
class d_2(private val deferred: CompletableDeferred<l_2>) {
    fun a(billingResult: g_2, list: List<j_2>) {
        deferred.complete(l_2(billingResult, list))
    }
}

/** QueryProductDetailsParams with its builder (a_2) and products (b_2: a = product id, b = product type). */
class p_2(builder: a_2) {
    class a_2 {
        @JvmField var a: List<b_2>? = null
    }

    class b_2(@JvmField val a: String?, @JvmField val b: String?) {
        class a_2 {
            @JvmField var a: String? = null
            @JvmField var b: String? = null

            fun a(): b_2 = b_2(a, b)
        }
    }
}

/** The acknowledge call and its timeout handler. */
class o0(client: c_2, params: a_2, listener: Any)

class p0_2(listener: Any) : Runnable {
    override fun run() {}
}

/** The product details call and its timeout handler. */
class y_2(client: c_2, params: p_2, listener: d_2, kind: Int)

class u_2(listener: d_2, kind: Int) : Runnable {
    override fun run() {}
}
