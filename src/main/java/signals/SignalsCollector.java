/*
 * Declares one signal-collection operation that takes an Android context, two string arrays and a
 * SignalsHandler.
 */
package signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface SignalsCollector {
    void collectSignals(Context context, String[] keys, String[] values, SignalsHandler handler);
}
