// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): com.yandex.mobile.ads.nativeads.NativeAd,
// called members only. The stand-in loader never delivers one.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);
}
