// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.sdk.AppLovinPrivacySettings, called
// members only. No ad is ever served, so the consent goes nowhere.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
