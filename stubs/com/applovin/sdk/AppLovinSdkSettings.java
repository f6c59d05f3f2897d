// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.sdk.AppLovinSdkSettings, called members only.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
