/*
 * Runs BillingManager.init and checks what happens when the store reports no purchase:
 * premium_date gets written, and premium stays off in the method, the property and the
 * premiumActive flow. After a month purchase is added to c_2.testPurchases, handleAlreadyPurchased
 * is expected to turn premium on. That list is static, so tearDown empties it after each test.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    @After
    fun tearDown() = c_2.testPurchases.clear()

    @Test
    fun storeAnswersUnpaidSoPremiumStaysOffUntilAPurchaseIsFound() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("default", Context.MODE_PRIVATE)
        val billing = BillingManager(prefs)

        // as MainActivity starts it; setup then queries the purchases on a background coroutine
        billing.init(activity)
        // Setup answers from a background coroutine, so the test polls for up to 5000 ms, every 10
        // ms, until premium_date appears.
        val deadline = System.currentTimeMillis() + 5000
        while (!prefs.contains("premium_date") && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(prefs.contains("premium_date"))
        // All three views of premium, the method, the property and the flow, must agree.
        assertFalse(billing.isPremium())
        assertFalse(billing.isPremium)
        assertFalse(billing.premiumActive.value)

        // A purchase of product month dated now, with an empty signature.
        c_2.testPurchases.add(Purchase("""{"productId":"month","purchaseState":1,"purchaseTime":${System.currentTimeMillis()}}""", ""))
        // handleAlreadyPurchased suspends; runBlocking waits until it has re-read the purchases.
        runBlocking { billing.handleAlreadyPurchased() }
        assertTrue(billing.isPremium())
        assertTrue(billing.premiumActive.value)
    }
}
