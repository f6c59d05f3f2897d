// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.sdk.AppLovinUserSegment, called members only.
package com.applovin.sdk;

public class AppLovinUserSegment {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
