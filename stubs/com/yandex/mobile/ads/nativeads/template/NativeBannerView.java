// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads):
// com.yandex.mobile.ads.nativeads.template.NativeBannerView, called members only; shows nothing.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends FrameLayout {
    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd nativeAd) {
    }
}
