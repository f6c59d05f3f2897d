// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): com.yandex.mobile.ads.common.ImpressionData.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
