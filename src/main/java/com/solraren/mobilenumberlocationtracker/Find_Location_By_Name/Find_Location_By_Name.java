/*
 * Shows a screen whose actions open an external web page and the app's store listing, and, when a
 * network is available, loads one Appnext native ad into views from the layout. onCreate checks
 * connectivity once: only when online does it start the SDK, bind the ad views through setViews
 * and request the ad. The ad's listener then fills those shared view fields, so setViews has to
 * run before the request. isOnline also guards the two click actions, and onDestroy releases the
 * ad if one was created.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_By_Name;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.solraren.mobilenumberlocationtracker.Find_Location_Splash.Find_Location_World;
import com.solraren.mobilenumberlocationtracker.R;

import java.util.ArrayList;

public class Find_Location_By_Name extends AppCompatActivity {
    TextView textView1;
    /**
     * Made visible only when the activity is created online and hidden otherwise; nothing changes
     * it later.
     */
    FrameLayout exit;

    //======>Native Ads Variable Declaration Start<=====

    private NativeAd nativeAd;
    private NativeAdView nativeAdView;
    private TextView textView;
    private TextView rating;
    private TextView description;
    private ImageView imageView;
    /**
     * Views handed to the ad as clickable, filled in setViews with the install button and the
     * media view.
     */
    private ArrayList<View> viewArrayList;
    private MediaView mediaView;
    private ProgressBar progressBar;
    private Button button;


    //======>Native Ads Variable Declaration End<=====

    ImageView app_use;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_by_search);
        exit = findViewById(R.id.exit);
        textView1 = findViewById(R.id.ads_loading);


        // Connectivity is checked only here, so if the device comes online later no ad is
        // requested until the activity is created again.
        if (isOnline()) {
            exit.setVisibility(View.VISIBLE);

            //======>Native Ads Initialization on Start Up<=====
            Appnext.init(this);
            // Runs before the listener is attached so that progressBar, imageView and the other ad
            // fields are already set when onAdLoaded or onError fires.
            setViews();

            // The placement id comes from a string resource.
            nativeAd = new NativeAd(this, getResources().getString(R.string.appnext_interstitial));
            nativeAd.setPrivacyPolicyColor(0);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    super.onAdLoaded(ad);

                    // Hides the spinner, then copies icon, title, media, rating and description
                    // into the bound views; registering the clickable views and the container ties
                    // taps on the button and media to this ad.
                    progressBar.setVisibility(View.GONE);
                    ad.downloadAndDisplayImage(imageView, ad.getIconURL()); //download and display ad icon
                    textView.setText(ad.getAdTitle());
                    ad.setMediaView(mediaView);
                    rating.setText(ad.getStoreRating());
                    description.setText(ad.getAdDescription());
                    ad.registerClickableViews(viewArrayList);
                    ad.setNativeAdView(nativeAdView);

                }

                @Override
                public void onAdClicked(NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void onError(NativeAd ad, AppnextError error) {
                    super.onError(ad, error);
                    // On failure only the spinner is hidden; the ad views keep their layout
                    // defaults and no retry is made.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),"Error loading ads", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void adImpression(NativeAd ad) {
                    super.adImpression(ad);
                }
            });
            // Asks for statically cached creatives only, of any creative type, with short
            // low-quality video.
            nativeAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        } else {
            // Offline, the SDK is not started and nativeAd stays null, which onDestroy checks for.
            exit.setVisibility(View.GONE);
        }

        app_use = findViewById(R.id.app_use);
        // The store link opens only while online; offline a toast is shown instead.
        app_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnline()) {
                    gotoStore();
                } else {
                    Toast.makeText(Find_Location_By_Name.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Public with a single View parameter, so it fits the signature of an XML onClick handler;
     * online it opens a fixed web address in whatever app handles ACTION_VIEW.
     */
    public void phoneCall(View view) {
        if (isOnline()) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://electoralsearch.in/##resultArea"));
            startActivity(intent);
        } else {
            Toast.makeText(Find_Location_By_Name.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoStore() {
        // The link is the static app_link of Find_Location_World; the flags start the viewer in a
        // new task that clears any existing one, and a missing handler produces a toast rather
        // than an uncaught exception.
        Uri uri = Uri.parse(Find_Location_World.app_link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True when an active network exists and is connected or still connecting; false when there is
     * no active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    //======>Native Ads View Setup<=====

    private void setViews() {
        // Looks up the ad container and each ad view; autoplay on the media view is switched off.
        nativeAdView = findViewById(R.id.na_view);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        mediaView.setAutoPLay(false);
        progressBar = findViewById(R.id.progressBar);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);

        // Only the install button and the media view register as ad clicks; icon, title and text
        // do not.
        viewArrayList = new ArrayList<>();
        viewArrayList.add(button);
        viewArrayList.add(mediaView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nativeAd is null when the activity was created offline, so this guard avoids a
        // NullPointerException.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
