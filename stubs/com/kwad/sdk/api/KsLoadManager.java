// Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt): loads ads. Every position above 0
// has one reward video; no other has any. The answer comes later, on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.posId <= 0) {
                listener.onError(40003, "no ad for posId " + scene.posId);
                return;
            }
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd(scene.posId)));
        });
    }
}
