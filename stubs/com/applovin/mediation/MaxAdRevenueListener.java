// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener: called when an ad earns revenue.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
