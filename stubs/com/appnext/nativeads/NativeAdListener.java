/*
 * Stand-in for the Appnext ad SDK, which no registry serves here. It reaches no ad network:
 * every load brings no ad. Only the members that the app calls are here.
 */
package com.appnext.nativeads;

import com.appnext.core.AppnextError;

public abstract class NativeAdListener {
    public void onAdLoaded(NativeAd ad) {
    }

    public void onAdClicked(NativeAd ad) {
    }

    public void onError(NativeAd ad, AppnextError error) {
    }

    public void adImpression(NativeAd ad) {
    }
}
