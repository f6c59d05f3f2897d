// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads):
// com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration, called members only.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
