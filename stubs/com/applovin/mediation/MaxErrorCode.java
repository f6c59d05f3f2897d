// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.mediation.MaxErrorCode. The stand-in
// loaders end every load with NO_FILL.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    static MaxError noFill() {
        return () -> NO_FILL;
    }

    // Hands a load's failure to the main thread, as the SDK calls its listeners there.
    public static void postNoFill(String adUnitId, java.util.function.BiConsumer<String, MaxError> onFailed) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onFailed.accept(adUnitId, noFill()));
    }
}
