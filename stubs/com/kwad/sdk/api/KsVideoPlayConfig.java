// Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt): how a video plays. The stand-in's
// dialog has no orientation, so nothing is kept.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
