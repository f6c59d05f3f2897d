// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): com.yandex.mobile.ads.nativeads.NativeAdLoader,
// called members only. A load ends in onAdFailedToLoad with NO_FILL, on the main thread as in the SDK.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        NativeAdLoadListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() ->
                l.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.NO_FILL)));
    }
}
