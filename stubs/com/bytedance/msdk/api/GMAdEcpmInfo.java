// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): what one loaded ad is worth.
// The stand-in has no network and no bidding, so only the ad unit id is known.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String adNetworkRitId;

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getAdNetworkPlatformId() {
        return "";
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getPreEcpm() {
        return "";
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return "";
    }
}
