// Stand-in for Adjust's AdjustAttribution: plain public fields describing an install's source.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public Double costAmount;
    public String costCurrency;

    @Override
    public String toString() {
        return "AdjustAttribution{network=" + network + ", campaign=" + campaign
                + ", trackerName=" + trackerName + ", adid=" + adid + "}";
    }
}
