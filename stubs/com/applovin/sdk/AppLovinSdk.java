// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.sdk.AppLovinSdk, called members only.
// Initialising reaches no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinUserSegment userSegment = new AppLovinUserSegment();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static void initializeSdk(Context context) {
        getInstance(context);
    }

    /**
     * The identifier is dropped in this stub, whereas the SDK stores it as the user's id.
     */
    public void setUserIdentifier(String userIdentifier) {
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinUserSegment getUserSegment() {
        return userSegment;
    }
}
