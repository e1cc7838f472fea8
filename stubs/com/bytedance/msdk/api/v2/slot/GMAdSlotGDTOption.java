// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): options for GDT ads.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
