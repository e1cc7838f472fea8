// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): one reward video of an ad
// unit. Any ad unit id but an empty one loads at once; the video is a plain dialog.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.app.AlertDialog;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Imitates a GroMore reward ad with no network: loadAd calls back at once on the caller's thread,
 * where the real SDK fetches ads and answers later, and dismissing the shown dialog fires
 * completion, reward and close in that order.
 */
public class GMRewardAd {
    private final String adUnitId;
    private boolean ready;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onRewardVideoLoadFail(new AdError(-1, "empty ad unit id"));
            return;
        }
        ready = true;
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public boolean isReady() {
        return ready;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ready ? new GMAdEcpmInfo(adUnitId) : null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return ready ? Collections.singletonList(getBestEcpm()) : new ArrayList<>();
    }

    public List<String> getAdLoadInfoList() {
        return ready ? Collections.singletonList(adUnitId) : new ArrayList<>();
    }

    public String getAdNetworkPlatformId() {
        return "";
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "";
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        listener.onRewardedAdShow();
        new AlertDialog.Builder(activity)
                .setTitle("GroMore reward video")
                .setMessage(adUnitId)
                .setPositiveButton("Download", (dialog, which) -> listener.onRewardClick())
                .setOnDismissListener(dialog -> {
                    listener.onVideoComplete();
                    Map<String, Object> customData = new HashMap<>();
                    customData.put("adnName", "gdt");
                    customData.put("transId", UUID.randomUUID().toString());
                    listener.onRewardVerify(new RewardItem(customData));
                    listener.onRewardedAdClosed();
                })
                .show();
    }
}
