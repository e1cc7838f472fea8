// Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt): which ad position to load. The
// stand-in has no server, so the orientation and the reward's extra data go nowhere.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder screenOrientation(int screenOrientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
