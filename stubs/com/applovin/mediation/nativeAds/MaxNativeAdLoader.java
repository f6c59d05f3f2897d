// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.mediation.nativeAds.MaxNativeAdLoader,
// called members only. A load ends in onNativeAdLoadFailed with NO_FILL.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The revenue listener is dropped in this stub, whereas the SDK keeps it and calls it when a
     * loaded ad's revenue is paid.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd(MaxNativeAdView view) {
        if (listener != null) MaxErrorCode.postNoFill(adUnitId, listener::onNativeAdLoadFailed);
    }

    public void destroy(MaxAd ad) {
    }
}
