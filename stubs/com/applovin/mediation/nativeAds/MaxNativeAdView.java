// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.mediation.nativeAds.MaxNativeAdView:
// the binder's layout, never filled.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
