/*
 * Turns a billing result and purchase list into the manager's purchases, cached premium prefs and
 * premiumActive flag, then resumes the waiting coroutine. A zero result code refreshes the list
 * and prefs from the store. Otherwise, an unexpired cached premium_date yields one purchase
 * rebuilt from prefs.
 */
package app.ads

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.g_2
import com.android.billingclient.api.n_2
import kotlin.coroutines.Continuation
import org.json.JSONObject

class PurchaseUpdateCallback(
    private val manager: BillingManager,
    private val continuation: Continuation<Unit>
): n_2 {

    override fun a(billingResult: g_2, purchaseList: List<Purchase>) {
        // Any nonzero result code falls to the cached-prefs branch below.
        if (billingResult.a == 0) {
            val purchases = manager.purchases
            val list = ArrayList<Purchase>()
            for (purchase in purchaseList) {
                // A purchase with no purchaseState reads as 1 and is kept; only state 4 is
                // dropped.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    list.add(purchase)
                }
            }
            val list1 = ArrayList<Unit>(list.size)
            for (purchase in list) {
                // Each plan rewrites the same two keys, so with several plans the last one wins.
                for (s in purchase.a()) {
                    val l1 = if (s == "month") {
                        com.google.android.play.core.appupdate.d_2.z(2, 1, purchase.c.optLong("purchaseTime"))
                    } else if (s == "year") {
                        com.google.android.play.core.appupdate.d_2.z(1, 1, purchase.c.optLong("purchaseTime"))
                    } else {
                        // Plans other than "month" or "year" store a premium_date of 0.
                        0L
                    }
                    val editor = manager.prefs.edit()
                    editor.putLong("premium_date", l1)
                    editor.putString("premium_plan", s)
                    editor.apply()
                }
                list1.add(Unit)
            }
            // With no kept purchases, premium_date is reset to 0, so a later failed result will
            // not restore a cached plan.
            if (list.isEmpty()) {
                manager.prefs.edit().putLong("premium_date", 0L).apply()
            }
            purchases.value = list;
        } else if (manager.prefs.getLong("premium_date", 0L) > System.currentTimeMillis()) {
            val purchases = manager.purchases
            val obj = JSONObject()
            obj.put("purchaseState", 1)
            obj.put("purchaseTime", manager.prefs.getLong("premium_date", 0L))
            obj.put("productId", manager.prefs.getString("premium_plan", ""))
            val s = obj.toString()
            purchases.value = listOf(Purchase(s, ""))
        }
        // Runs on both paths so premiumActive follows whatever purchases now holds.
        manager.premiumActive.value = manager.isPremium()
        continuation.resumeWith(Result.success(Unit))
    }
}
