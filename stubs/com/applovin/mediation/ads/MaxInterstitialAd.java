// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.mediation.ads.MaxInterstitialAd,
// called members only. A load ends in onAdLoadFailed with NO_FILL; nothing is ever ready or shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        if (listener != null) MaxErrorCode.postNoFill(adUnitId, listener::onAdLoadFailed);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
