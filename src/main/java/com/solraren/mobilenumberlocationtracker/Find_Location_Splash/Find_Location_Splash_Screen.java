/*
 * Shows a full-screen splash layout, starts loading an interstitial ad, then after a fixed delay
 * opens the start activity, shows the ad and finishes itself. The four ad callbacks have empty
 * bodies, so loading, errors, closing and clicks do not change this flow. The interstitial and the
 * handler are the only shared state, and onDestroy clears the handler's pending task.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.solraren.mobilenumberlocationtracker.R;

public class Find_Location_Splash_Screen extends AppCompatActivity {

    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdClosed onAdClosed;
    private OnAdClicked onAdClicked;
    private Interstitial interstitial;
    /**
     * Built with no looper argument, so it binds to the thread that constructs the activity, and
     * its delayed task runs there.
     */
    private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_splash_sccreen);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        onAdLoaded = new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerId) {

            }
        };
        onAdError = new OnAdError() {
            @Override
            public void adError(String error) {

            }
        };
        onAdClosed = new OnAdClosed() {
            @Override
            public void onAdClosed() {

            }
        };
        onAdClicked = new OnAdClicked() {
            @Override
            public void adClicked() {

            }
        };
        interstitial = new Interstitial(this,
                getResources().getString(R.string.appnext_interstitial));
        interstitial.setOnAdClickedCallback(onAdClicked);
        interstitial.setOnAdClosedCallback(onAdClosed);
        interstitial.setOnAdErrorCallback(onAdError);
        interstitial.setOnAdLoadedCallback(onAdLoaded);
        // Lets the back button dismiss the ad once it is shown.
        interstitial.setBackButtonCanClose(true);
        interstitial.loadAd();

        // Navigation runs on a fixed 5000 ms timer, not on the ad callbacks, so the start screen
        // opens even if the ad never loads. onDestroy cancels it when the user leaves first.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                startActivity(new Intent(Find_Location_Splash_Screen.this,Find_Location_Start_activity.class));
                interstitial.showAd();
                // Finishing removes the splash from the back stack, so pressing back on the start
                // screen does not return here.
                finish();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
