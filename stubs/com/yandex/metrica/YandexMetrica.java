// Stand-in for Yandex AppMetrica's com.yandex.metrica.YandexMetrica (not served here): activation
// and every report are accepted and written to the log; nothing is sent.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import com.yandex.metrica.profile.UserProfile;
import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    /**
     * The config, and with it the API key, is ignored here, whereas AppMetrica starts reporting
     * under that key.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        Log.d(TAG, "activate");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.d(TAG, "enableActivityAutoTracking");
    }

    public static void reportEvent(String eventName) {
        Log.d(TAG, "event " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.d(TAG, "event " + eventName + " " + attributes);
    }

    public static void reportUnhandledException(Throwable exception) {
        Log.d(TAG, "unhandled exception " + exception);
    }

    public static void reportUserProfile(UserProfile profile) {
        Log.d(TAG, "user profile " + profile.getAttributes());
    }

    public static void reportRevenue(Revenue revenue) {
        Log.d(TAG, "revenue " + revenue.priceMicros + " " + revenue.currency + " " + revenue.productID);
    }
}
