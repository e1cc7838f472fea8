// Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt): loads ads. Every position above 0
// has one reward video; no other has any.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(40003, "no ad for posId " + scene.posId);
            return;
        }
        listener.onRequestResult(1);
        listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd(scene.posId)));
    }
}
