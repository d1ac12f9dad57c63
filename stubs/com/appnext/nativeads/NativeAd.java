/*
 * Stand-in for the Appnext ad SDK, which no registry serves here. It reaches no ad network:
 * every load brings no ad. Only the members that the app calls are here.
 */
package com.appnext.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

import java.util.List;

/** A native ad. With no ad network, loadAd answers through the listener's onError. */
public class NativeAd {
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(NativeAdRequest request) {
        if (adListener != null) {
            adListener.onError(this, new AppnextError(AppnextError.NO_ADS));
        }
    }

    public void destroy() {
        adListener = null;
    }

    // What a loaded ad would fill in; with no ad loaded there is nothing to give.

    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getStoreRating() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public void downloadAndDisplayImage(ImageView imageView, String url) {
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void registerClickableViews(List<View> views) {
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
    }
}
