/*
 * Reads telephony and build properties once in onCreate, writes each into its own text view, and
 * also joins them into two labelled multi-line strings, one for the device and one for the OS.
 * Tapping a section stores its string in detailsToCopyOrShare and opens a dialog whose choice
 * calls copyDetails or shareDetails, both of which read that shared field. getOsName turns the SDK
 * level into the release name shown in the OS section.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solraren.mobilenumberlocationtracker.R;

public class Find_Location_Device_Details extends AppCompatActivity {
    LinearLayout layoutDeviceDetails, layoutOSDetails;
    /**
     * Kept as a field so the item listener can dismiss the very dialog it belongs to.
     */
    AlertDialog levelDialog;
    /**
     * Set by a section tap just before the dialog opens; copy and share read it, so they act on
     * whichever section was tapped last.
     */
    String detailsToCopyOrShare;
    String deviceDetails, OSDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_device_details);
        layoutDeviceDetails = findViewById(R.id.layoutDeviceDetails);
        layoutOSDetails = findViewById(R.id.layoutOSDetails);
        TextView textViewIMEI = findViewById(R.id.textViewIMEI);
        TextView textViewDeviceType = findViewById(R.id.textViewDeviceType);
        TextView textViewModel = findViewById(R.id.textViewModel);
        TextView textViewBrand = findViewById(R.id.textViewBrand);
        TextView textViewManufacturer = findViewById(R.id.textViewManufacturer);
        TextView textViewHardware = findViewById(R.id.textViewHardware);
        TextView textViewOSName = findViewById(R.id.textViewOSName);
        TextView textViewOSVersion = findViewById(R.id.textViewOSVersion);
        TextView textViewSDKVersion = findViewById(R.id.textViewSDKVersion);
        TextView textViewBinaryType = findViewById(R.id.textViewBinaryType);

        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // Any exception in this block skips every later assignment, and deviceDetails or OSDetails
        // stay null. getDeviceId throws a SecurityException on Android 10 and later or without the
        // phone-state permission, so the IMEI then shows "UnKnown" and the rest still loads.
        try {
            String imei;
            try {
                imei = tm.getDeviceId();
            } catch (SecurityException e) {
                imei = "UnKnown";
            }
            // getPhoneType returns an int constant; the switch names CDMA and GSM, and any other
            // value keeps "UnKnown".
            int telephoneyType = tm.getPhoneType();

            String phoneType = "UnKnown";
            switch (telephoneyType) {
                case (TelephonyManager.PHONE_TYPE_CDMA):
                    phoneType = "CDMA";
                    break;
                case (TelephonyManager.PHONE_TYPE_GSM):
                    phoneType = "GSM";
                    break;
                case (TelephonyManager.PHONE_TYPE_NONE):
                    phoneType = "UnKnown";
                    break;
            }

            // Manufacturer and brand are upper-cased for display, while model and hardware are
            // shown as reported.
            String manufacturer = Build.MANUFACTURER.toUpperCase();
            String model = Build.MODEL;
            String brandName = Build.BRAND.toUpperCase();
            String hardware = Build.HARDWARE;
            int sdkVersion = Build.VERSION.SDK_INT;
            String androidVersion = Build.VERSION.RELEASE;
            String binaryType = Build.TYPE;

            // For example SDK 28 gives "Pie".
            String OSName = getOsName(sdkVersion);

            // The same values joined with labels and newlines, so copied or shared text matches
            // what the section shows.
            deviceDetails = "IMEI Number : " + imei + "\nDevice Type : " + phoneType + "\nModel : " + model + "\nBrand : " + brandName +
                    "\nManufacturer : " + manufacturer + "\nHardware : " + hardware;
            textViewIMEI.setText(imei);
            textViewDeviceType.setText(phoneType);
            textViewModel.setText(model);
            textViewBrand.setText(brandName);
            textViewManufacturer.setText(manufacturer);
            textViewHardware.setText(hardware);

            OSDetails = "OS Installed : " + OSName + "\nAndroid Version : Android " + androidVersion + "\nSDK Version :  " + sdkVersion +
                    "\nBinary Type : " + binaryType;
            textViewOSName.setText(OSName);
            textViewOSVersion.setText("Android " + androidVersion);
            // Appending an empty string turns the int into text; an int passed alone to setText
            // would be taken as a resource id.
            textViewSDKVersion.setText(sdkVersion + "");
            textViewBinaryType.setText(binaryType);
        } catch (Exception e) {
        }

        // Each section tap picks which string the dialog acts on before opening it.
        layoutDeviceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsToCopyOrShare = deviceDetails;
                showChooserDialog();
            }
        });

        layoutOSDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsToCopyOrShare = OSDetails;
                showChooserDialog();
            }
        });

    }

    /**
     * Builds a new single-choice dialog on every call with no item preselected (-1); picking an
     * item runs its action at once and closes the dialog, so no confirm button is needed.
     */
    public void showChooserDialog() {
        CharSequence[] items = {" Copy ", " Share "};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select action");
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Indexes follow the items array: 0 is Copy, 1 is Share.
                switch (item) {
                    case 0:
                        copyDetails();
                        break;
                    case 1:
                        shareDetails();
                        break;
                }
                // levelDialog is assigned before show, so it is set by the time an item click
                // arrives.
                levelDialog.dismiss();
            }
        });
        levelDialog = builder.create();
        levelDialog.show();
    }

    /**
     * Sends detailsToCopyOrShare as plain text through the system chooser, so the user picks the
     * target app each time.
     */
    public void shareDetails() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, detailsToCopyOrShare);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share Message"));
    }

    public void copyDetails() {
        ClipboardManager clipboardMngr = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Message" is only the clip label; the clip text is the section last tapped.
        ClipData clipData = ClipData.newPlainText("Message", detailsToCopyOrShare);
        clipboardMngr.setPrimaryClip(clipData);
        Toast.makeText(this, "Details Copied", Toast.LENGTH_SHORT).show();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Maps an SDK level to a name by exact match; for example 24 or 25 gives "Nougat", any level
     * above 28 gives "New Android OS", and levels below 8 give "UnKnown".
     */
    public String getOsName(int sdkVersion) {
        String OSName = "Oreo";
        if (sdkVersion == 8) {
            OSName = "Froyo";
        } else if (sdkVersion == 9 || sdkVersion == 10) {
            OSName = "Gingerbread";
        } else if (sdkVersion == 11 || sdkVersion == 12 || sdkVersion == 13) {
            OSName = "Honeycomb";
        } else if (sdkVersion == 14 || sdkVersion == 15) {
            OSName = "Ice Cream Sandwich";
        } else if (sdkVersion == 16) {
            OSName = "Jelly Bean";
        } else if (sdkVersion == 17 || sdkVersion == 18) {
            OSName = "Jelly Bean Plus";
        } else if (sdkVersion == 19 || sdkVersion == 20) {
            OSName = "KitKat";
        } else if (sdkVersion == 21 || sdkVersion == 22) {
            OSName = "Lollipop";
        } else if (sdkVersion == 23) {
            OSName = "Marshmallow";
        } else if (sdkVersion == 24 || sdkVersion == 25) {
            OSName = "Nougat";
        } else if (sdkVersion == 26 || sdkVersion == 27) {
            OSName = "Oreo";
        } else if (sdkVersion == 28) {
            OSName = "Pie";
        } else if (sdkVersion > 28) {
            OSName = "New Android OS";
        } else {
            OSName = "UnKnown";
        }
        return OSName;
    }


}
