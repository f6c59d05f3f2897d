// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): com.yandex.mobile.ads.common.AdRequestError,
// called members only.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final class Code {
        public static final int NO_FILL = 4;
    }

    private final int code;

    public AdRequestError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
