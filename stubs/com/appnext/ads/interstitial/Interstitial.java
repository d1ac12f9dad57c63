/*
 * Stand-in for the Appnext ad SDK, which no registry serves here. It reaches no ad network:
 * every load brings no ad. Only the members that the app calls are here.
 */
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

/** A full-screen ad. With no ad network, loadAd reports an error and showAd shows nothing. */
public class Interstitial {
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
    }

    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    public void loadAd() {
        if (onAdError != null) {
            onAdError.adError(AppnextError.NO_ADS);
        }
    }

    /** Shows the loaded ad: none is ever loaded here, so nothing shows. */
    public void showAd() {
    }
}
