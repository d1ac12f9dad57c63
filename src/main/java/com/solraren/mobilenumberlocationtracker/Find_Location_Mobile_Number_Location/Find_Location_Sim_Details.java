/*
 * Reads SIM and network facts from the TelephonyManager once in onCreate, turns the integer states
 * into text labels, shows each value in its own TextView and builds two multi-line summaries from
 * the same values. Tapping the SIM panel or the network panel stores the matching summary in
 * detailsToCopyOrShare and opens a Copy/Share dialog. The chosen action passes that string to the
 * clipboard or to a send chooser. An exception anywhere in the reads is caught and ignored, so
 * views and summaries after the failing step keep whatever they held before.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solraren.mobilenumberlocationtracker.R;

public class Find_Location_Sim_Details extends AppCompatActivity {

    /**
     * The two tappable panels; their click listeners are attached after the try block in onCreate.
     */
    LinearLayout layoutSIMDetails,layoutNetworkDetails;
    /**
     * SIMDetails and networkDetails hold the "Label : value" lines built in onCreate;
     * detailsToCopyOrShare is whichever of them the last tap picked, and it is the only text
     * copyDetails and shareDetails send.
     */
    String SIMDetails, networkDetails,detailsToCopyOrShare;
    /**
     * True after a tap on the SIM panel, false after a tap on the network panel.
     */
    boolean ifSIMDetailsClicked;
    /**
     * Kept as a field so the item callback inside showChooserDialog can dismiss the dialog it
     * belongs to; each call to showChooserDialog replaces it.
     */
    AlertDialog levelDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every telephony read sits in this try, so a failure at any step skips the rest of the
        // reads and every later setText.
        try {
            setContentView(R.layout.find_location_sim_details);

            layoutSIMDetails = findViewById(R.id.layoutSIMDetails);
            layoutNetworkDetails =findViewById(R.id.layoutNetworkdetails);

            TextView textViewSimState = findViewById(R.id.textViewSimState);
            TextView textViewSimCountryIso = findViewById(R.id.textViewSimCountryISO);
            TextView textViewSimImsi = findViewById(R.id.textViewSimIMsi);
            TextView textViewSimOperator = findViewById(R.id.textViewSimOperator);
            TextView textViewSimSerial = findViewById(R.id.textViewSIMSerial);
            TextView textViewIsRoaming = findViewById(R.id.textViewIsRoaming);

            TextView textViewOperatorName = findViewById(R.id.textViewOperatorName);
            TextView textViewDataConnection = findViewById(R.id.textViewDataConnection);
            TextView textViewNetworkType = findViewById(R.id.textViewNetworkType);
            TextView textViewNetworkCountryIso = findViewById(R.id.textViewNetworkCountryISO);
            TextView textViewNetworkOperatorId = findViewById(R.id.textViewNetworkOperatorID);

            TelephonyManager tManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // The serial, the IMSI and the network type need the phone-state permission, and the
            // first two are refused from Android 10 on. A refused read shows "UNKNOWN".
            String sim_serial, imsi;
            try {
                sim_serial = tManager.getSimSerialNumber();
            } catch (SecurityException e) {
                sim_serial = "UNKNOWN";
            }
            String sim_country_iso = tManager.getSimCountryIso();
            String sim_Operator = tManager.getSimOperatorName();
            try {
                imsi = tManager.getSubscriberId();
            } catch (SecurityException e) {
                imsi = "UNKNOWN";
            }
            // Roaming is kept as a YES/NO string so it can be shown and concatenated into the
            // summary without further mapping.
            String isRoaming = "NO";
            if (tManager.isNetworkRoaming()) {
                isRoaming = "YES";
            }
            // Any other state, such as SIM_STATE_UNKNOWN, keeps the "UNKNOWN" label.
            int simState = tManager.getSimState();
            String sim_State = "UNKNOWN";
            if (simState != TelephonyManager.SIM_STATE_UNKNOWN) {
                if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                    sim_State = "ABSENT";
                } else if (simState == TelephonyManager.SIM_STATE_PIN_REQUIRED) {
                    sim_State = "PIN Required";
                } else if (simState == TelephonyManager.SIM_STATE_PUK_REQUIRED) {
                    sim_State = "PUK Required";
                } else if (simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED) {
                    sim_State = "Network Locked";
                } else if (simState == TelephonyManager.SIM_STATE_READY) {
                    sim_State = "READY";
                }
            }
            String network_country_iso = tManager.getNetworkCountryIso();
            String operator_id = tManager.getNetworkOperator();
            String operator_name = tManager.getNetworkOperatorName();

            String network_type = "UNKNOWN";
            // Starting from NETWORK_TYPE_UNKNOWN means a SecurityException from getNetworkType
            // reaches the default case and the label stays "UNKNOWN".
            int networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
            try {
                networkType = tManager.getNetworkType();
            } catch (SecurityException e) {
            }
            // Fifteen older radio technologies get a label; any other code, such as
            // NETWORK_TYPE_NR on a 5G network, falls to default and keeps "UNKNOWN".
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    network_type = "1xRTT";
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    network_type = "CDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    network_type = "EDGE";
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    network_type = "eHRPD";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    network_type = "EVDO  0";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    network_type = "EVDO  A";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    network_type = "EVDO  B";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    network_type = "GPRS";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    network_type = "HSDPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    network_type = "HSPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    network_type = "HSPAP";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    network_type = "HSUPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    network_type = "IDEN";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    network_type = "LTE";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    network_type = "UMTS";
                    break;
                default:
                    break;
            }
            // Any other data state leaves the label empty.
            String dataConnection = "";
            int dataState = tManager.getDataState();
            if (dataState == TelephonyManager.DATA_DISCONNECTED) {
                dataConnection = "Disconnected";
            } else if (dataState == TelephonyManager.DATA_CONNECTING) {
                dataConnection = "Connecting";
            } else if (dataState == TelephonyManager.DATA_CONNECTED) {
                dataConnection = "Connected";
            } else if (dataState == TelephonyManager.DATA_SUSPENDED) {
                dataConnection = "Suspended";
            }
            // Fields are joined with "\n" so copied or shared text keeps one field per line; a
            // ready SIM that is not roaming starts with "SIM State : READY" and ends with "Is IN
            // Roaming : NO".
            SIMDetails="SIM State : "+sim_State+"\nSIM Serial Number : "+sim_serial+"\nSIM Country ISO : "+sim_country_iso+"\nSIM Operator : "+sim_Operator+"\nSIM IMSI : "+imsi+"\nIs IN Roaming : "+isRoaming;
            textViewSimState.setText(sim_State);
            textViewSimCountryIso.setText(sim_country_iso);
            textViewSimImsi.setText(imsi);
            textViewSimOperator.setText(sim_Operator);
            textViewSimSerial.setText(sim_serial);
            textViewIsRoaming.setText(isRoaming);
            // Same layout as the SIM summary; when the data state matched none of the four labels,
            // this line reads "Data Connection : " with nothing after it.
            networkDetails="Operator Name : "+operator_name+"\nNetwork Type : "+network_type+"\nData Connection : "+dataConnection+"\nNetwork Country ISO : "+network_country_iso+"\nOperator ID : "+operator_id;
            textViewOperatorName.setText(operator_name);
            textViewNetworkType.setText(network_type);
            textViewDataConnection.setText(dataConnection);
            textViewNetworkCountryIso.setText(network_country_iso);
            textViewNetworkOperatorId.setText(operator_id);

        }
        catch (Exception e){

        }
        // Each tap sets detailsToCopyOrShare before opening the dialog; the dialog's actions read
        // that field only when an item is picked, so this order decides which summary is used.
        layoutSIMDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ifSIMDetailsClicked=true;
                detailsToCopyOrShare=SIMDetails;
                showChooserDialog();
            }
        });
        layoutNetworkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ifSIMDetailsClicked=false;
                detailsToCopyOrShare=networkDetails;
                showChooserDialog();
            }
        });
    }

    /**
     * Builds a new single-choice dialog with no item preselected (-1); index 0 copies and index 1
     * shares. levelDialog is assigned before show(), so it is already set when the callback
     * dismisses it.
     */
    public void showChooserDialog(){
        final CharSequence[] items = {" Copy "," Share "};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select action");
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:copyDetails();break;
                    case 1:shareDetails();break;
                }
                // Dismissal runs after the action; for Share, the chooser activity has already
                // been started.
                levelDialog.dismiss();
            }
        });
        levelDialog = builder.create();
        levelDialog.show();
    }

    /**
     * Sends detailsToCopyOrShare as plain text through ACTION_SEND, wrapped in a system chooser so
     * the user picks the receiving app.
     */
    public void shareDetails() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,detailsToCopyOrShare);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,"Share Message"));
    }

    /**
     * Puts detailsToCopyOrShare on the primary clipboard under the label "Message", replacing the
     * current clip, then confirms with a short toast.
     */
    public void copyDetails(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Message",detailsToCopyOrShare);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this,"Details Copied",Toast.LENGTH_SHORT).show();
    }
}
