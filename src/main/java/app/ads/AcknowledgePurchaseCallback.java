/*
 * Turns a billing acknowledgement into analytics. When the response code is 0, it reports one
 * revenue event per product id of the purchase to YandexMetrica, priced from the manager's current
 * offer, and then sets the manager's quick_access preference. Any other code changes nothing, and
 * any throwable is rethrown unchecked.
 */
package app.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.j_2;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Currency;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

// Acknowledge-purchase callback of BillingManager (once kind 1 of app.callbacks.CallbackDispatcher).
public final class AcknowledgePurchaseCallback {
    public final Purchase purchase;
    public final BillingManager billingManager;

    public AcknowledgePurchaseCallback(Purchase purchase, BillingManager billingManager) {
        this.purchase = purchase;
        this.billingManager = billingManager;
    }

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        try {
            Purchase purchase = this.purchase;
            BillingManager billingManager = this.billingManager;
            Intrinsics.checkNotNullParameter(purchase, "$purchase");
            Intrinsics.checkNotNullParameter(billingManager, "this$0");
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            int responseCode = billingResult.a;
            String debugMessage = billingResult.b;
            Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
            // Only code 0 goes on to reporting; any other code leaves both analytics and
            // preferences untouched.
            if (responseCode == 0) {
                String data = purchase.a;
                String signature = purchase.b;
                // One receipt, built from the purchase's data and signature fields, is shared by
                // every revenue event below.
                Revenue.Receipt build = Revenue.Receipt.newBuilder().withData(data).withSignature(signature).build();
                Intrinsics.checkNotNullExpressionValue(build, "newBuilder()\n           \u2026\n                .build()");
                // The payload is serialised once per product id and carries the order id, the
                // manager's purchaseSource, the code and the debug message.
                JSONObject payload = new JSONObject();
                payload.put("order_id", purchase.c.optString("orderId"));
                payload.put("from", billingManager.purchaseSource);
                payload.put("acknowledge_code", responseCode);
                payload.put("debug_message", debugMessage);
                // Every product id is priced from the same offerDetails held by billingManager,
                // not looked up per id; a missing offer, pricing list or first phase means no
                // event for that id.
                for (String sku : (ArrayList<String>) purchase.a()) {
                    j_2.d_2 offerDetails = billingManager.offerDetails;
                    if (offerDetails != null) {
                        j_2.c_2 pricingPhases = offerDetails.b;
                        if (pricingPhases != null) {
                            ArrayList phases = pricingPhases.a;
                            if (phases != null) {
                                j_2.b_2 phase = (j_2.b_2) CollectionsKt.firstOrNull(phases);
                                if (phase == null) {
                                    continue;
                                } else {
                                    // The price is taken in micros with the phase's currency code,
                                    // and the quantity is fixed at 1; for example, two product ids
                                    // with a first phase of 990000 give two events of that amount.
                                    Revenue build2 = Revenue.newBuilderWithMicros(phase.a, Currency.getInstance(phase.b)).withProductID(sku).withQuantity(1).withReceipt(build).withPayload(payload.toString()).build();
                                    Intrinsics.checkNotNullExpressionValue(build2, "newBuilderWithMicros(pri\u2026                 .build()");
                                    YandexMetrica.reportRevenue(build2);
                                }
                            }
                        }
                    }
                }
                // This runs after the loop, so the flag is set on code 0 even when no revenue
                // event was reported.
                billingManager.prefs.edit().putBoolean("quick_access", true).apply();
            }
        } catch (Throwable thrown) {
            // Exceptions from the builders, JSONObject.put or Currency.getInstance reach the
            // caller unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
