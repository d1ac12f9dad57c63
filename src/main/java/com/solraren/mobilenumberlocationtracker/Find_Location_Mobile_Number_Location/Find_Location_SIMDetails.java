/*
 * Serves as the main menu: each of seven image buttons opens a lookup or details screen and then
 * asks an Appnext interstitial to show. onCreate first checks connectivity. Only when online does
 * it reveal the exit ad container, initialise Appnext, bind the native ad views through setViews
 * and start a native ad load whose listener fills those views. The interstitial is created and
 * loaded whether or not the device is online, and its callbacks do nothing. Back navigation opens
 * the start activity, and onDestroy releases the native ad if one was created.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.solraren.mobilenumberlocationtracker.Find_Location_By_Name.Find_Location_By_Name;
import com.solraren.mobilenumberlocationtracker.Find_Location_Splash.Find_Location_Start_activity;
import com.solraren.mobilenumberlocationtracker.R;

import java.util.ArrayList;

public class Find_Location_SIMDetails extends AppCompatActivity {
    /**
     * Menu buttons; each gets a listener in onCreate that starts one activity and then calls
     * interstitial.showAd().
     */
    ImageView btnTracker, btnPIN, number,btnSTD, btnISD,btnSIMDetails,btnDeviceDetails;

    // Ad placeholder container
    FrameLayout exit;

    // Interstitial Object
    private Interstitial interstitial;

    // Appnext native ad
    private NativeAd nativeAd;
    /**
     * Views handed to registerClickableViews once the native ad loads; setViews fills it with the
     * install button and the media view.
     */
    private ArrayList<View> viewArrayList;


    /**
     * These native ad views are looked up in setViews and stay null when onCreate finds the device
     * offline, so only the online path may touch them.
     */
    private Button button;
    private ImageView imageView;
    private MediaView mediaView;
    private NativeAdView nativeAdView;
    private ProgressBar progressBar;
    private TextView textView;
    private TextView rating;
    private TextView description;

    // Interstitial Ad Listeners
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdClosed onAdClosed;
    private OnAdClicked onAdClicked;

    TextView textView1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_activty_main);

        //initializing exit view & text view
        exit = findViewById(R.id.exit);
        textView1 = findViewById(R.id.ads_loading);

        //Check if it is online or not
        if (isOnline()) {
            // If online then show exit view
            exit.setVisibility(View.VISIBLE);

            // Appnext is initialised before any NativeAd is built; on the offline path neither
            // happens.
            Appnext.init(this);

            // setViews must run before loadAd, because the onAdLoaded callback writes straight
            // into the fields it sets.
            setViews();

            nativeAd = new NativeAd(Find_Location_SIMDetails.this, getResources().getString(R.string.appnext_interstitial));
            nativeAd.setPrivacyPolicyColor(0);

            //Setting listeners for the nativead
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    super.onAdLoaded(ad);
                    // The spinner is hidden on both load and error, so it stays up only while a
                    // request is pending.
                    progressBar.setVisibility(View.GONE);
                    ad.downloadAndDisplayImage(imageView, ad.getIconURL());
                    textView.setText(ad.getAdTitle());
                    ad.setMediaView(mediaView);
                    rating.setText(ad.getStoreRating());
                    description.setText(ad.getAdDescription());
                    // Clicks are registered on the two views collected by setViews, and then the
                    // ad is bound to its container view.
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
                    progressBar.setVisibility(View.GONE);
                    // On error only the spinner and a short toast change; the ad fields keep
                    // whatever the layout already shows.
                    Toast.makeText(getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void adImpression(NativeAd ad) {
                    super.adImpression(ad);
                }
            });

            NativeAdRequest nativeAdRequest = new NativeAdRequest();
            // Request settings: cache static content only, accept every creative type, and ask for
            // short, low-quality video.
            nativeAdRequest.setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY);
            nativeAdRequest.setCreativeType(NativeAdRequest.CreativeType.ALL);
            nativeAdRequest.setVideoLength(NativeAdRequest.VideoLength.SHORT);
            nativeAdRequest.setVideoQuality(NativeAdRequest.VideoQuality.LOW);
            nativeAd.loadAd(nativeAdRequest);

        } else {
            // If offline then hide exit view
            exit.setVisibility(View.GONE);
        }

        // Initializing lsitener for interstitial ad
        onAdLoaded = new OnAdLoaded() {
            // Empty, like the other three interstitial callbacks below: nothing in this activity
            // reacts to the ad loading, failing, closing or being clicked.
            @Override
            public void adLoaded(String s) {

            }
        };

        onAdError = new OnAdError() {
            @Override
            public void adError(String s) {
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

        //Setting up listener for the ad and start loading the ad
        interstitial = new Interstitial(Find_Location_SIMDetails.this, getResources().getString(R.string.appnext_interstitial));
        // The interstitial is built and loaded on both the online and offline paths, using the
        // same string resource as the native ad.
        interstitial.setOnAdClickedCallback(onAdClicked);
        interstitial.setOnAdClosedCallback(onAdClosed);
        interstitial.setOnAdErrorCallback(onAdError);
        interstitial.setOnAdLoadedCallback(onAdLoaded);
        // Lets the system back key dismiss the interstitial.
        interstitial.setBackButtonCanClose(true);
        // Loading starts here so that an ad may be ready by the time a menu button calls showAd.
        interstitial.loadAd();


        // Track button to set on click listener
        btnTracker = findViewById(R.id.btnTracker);
        btnTracker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The target activity is started first and showAd is requested after it; all seven
                // buttons use this same order.
                startActivity(new Intent(Find_Location_SIMDetails.this, Find_Location_Tracker.class));
                interstitial.showAd();
            }
        });

        // PIN details button to set on click listener
        btnPIN = findViewById(R.id.btnPIN);
        btnPIN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Find_Location_SIMDetails.this, Find_Location_PIN_Codes.class));
                interstitial.showAd();
            }
        });

        // Number Locator button to set on click listener
        number = findViewById(R.id.number);
        number.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Find_Location_SIMDetails.this, Find_Location_By_Name.class));
                interstitial.showAd();
            }
        });

        // STD button to set on click listener
        btnSTD = findViewById(R.id.btnSTD);
        btnSTD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Find_Location_SIMDetails.this, Find_Location_STD_Codes.class));
                interstitial.showAd();
            }
        });

        // ISD code button to set on click listener
        btnISD = findViewById(R.id.btnISD);
        btnISD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Find_Location_SIMDetails.this, Find_Location_ISD_Codes.class));
                interstitial.showAd();
            }
        });

        // SIM details button to set on click listener
        btnSIMDetails = findViewById(R.id.btnSIMDetails);
        btnSIMDetails.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Find_Location_SIMDetails.this, Find_Location_Sim_Details.class));
                interstitial.showAd();
            }
        });

        // Device details button to set on click listener
        btnDeviceDetails = findViewById(R.id.btnDeviceDetails);
        btnDeviceDetails.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Find_Location_SIMDetails.this, Find_Location_Device_Details.class));
                interstitial.showAd();
            }
        });

    }

    // If pressed back button then open the start activity
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the start activity is launched as a new screen.
        startActivity(new Intent(getApplicationContext(), Find_Location_Start_activity.class));
    }

    // check if internet connectivity is available or not
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, hence the null check before
        // its state is read; a connection still being set up also counts as online.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    //Initialize the object for the ad
    private void setViews() {
        nativeAdView=findViewById(R.id.na_view);
        imageView=findViewById(R.id.na_icon);
        textView=findViewById(R.id.na_title);
        mediaView=findViewById(R.id.na_media);
        // Video in the media view does not start playing by itself.
        mediaView.setAutoPLay(false);
        progressBar=findViewById(R.id.progressBar);
        button=findViewById(R.id.install);
        rating=findViewById(R.id.rating);
        description=findViewById(R.id.description);
        viewArrayList =new ArrayList<>();
        viewArrayList.add(button);
        viewArrayList.add(mediaView);
    }

    //Destroying nativeAd when activity is finished
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nativeAd is null when the activity was created offline, so destroy is called only for an
        // ad that was actually built.
        if(nativeAd != null){
            nativeAd.destroy();
        }
    }
}
