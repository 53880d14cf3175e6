// Stand-in for the AppLovin MAX SDK's MaxAd: a plain value describing one loaded ad.
package com.applovin.mediation;

/**
 * A plain class here, while in the AppLovin SDK MaxAd is an interface.
 */
public class MaxAd {

    private final String adUnitId;
    private final String networkName;
    private final double revenue;
    private final String creativeId;

    public MaxAd(String adUnitId, String networkName, double revenue, String creativeId) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.revenue = revenue;
        this.creativeId = creativeId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getCreativeId() {
        return creativeId;
    }

    @Override
    public String toString() {
        return "MaxAd{" + adUnitId + ", " + networkName + ", " + creativeId + "}";
    }
}
