// Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt): one reward video, shown once as a
// plain dialog, within half an hour of its load.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;

/**
 * Imitates a Kuaishou reward video with no real playback: a dialog stands in for the player, and
 * dismissing it fires play end, reward verify and page dismiss in that order.
 */
public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onVideoSkipToEnd(long playDuration);
    }

    private final long posId;
    private final long expiresAt = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
    private boolean adEnable = true;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return adEnable && SystemClock.elapsedRealtime() < expiresAt;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        adEnable = false;
        listener.onVideoPlayStart();
        new AlertDialog.Builder(activity)
                .setTitle("Kuaishou reward video")
                .setMessage("posId " + posId)
                .setPositiveButton("Download", (dialog, which) -> listener.onAdClicked())
                .setOnDismissListener(dialog -> {
                    listener.onVideoPlayEnd();
                    listener.onRewardVerify();
                    listener.onPageDismiss();
                })
                .show();
    }
}
