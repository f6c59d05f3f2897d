// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): com.applovin.mediation.MaxAd, called members only.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();
}
