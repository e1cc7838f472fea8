// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): the reward of a watched video.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
