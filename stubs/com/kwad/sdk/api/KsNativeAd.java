// Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt): a native ad, named but not loaded.
package com.kwad.sdk.api;

public interface KsNativeAd {
}
