/*
 * Looks up the operator, company and location for the first four digits of a typed mobile number,
 * using the tables in Find_Location_SeriesList. find() validates the input and scans the
 * space-separated phoneNumber string for a token equal to that prefix. The token after a match is
 * read as a series: prefixes 9200–9499 use it directly as a location code, and other prefixes look
 * it up in netWorkProvider and read the following token as the location code. getLocation fills
 * the location text and the static coordinate fields. getImage picks a logo from the index the
 * lookup left behind, so it must run after the lookup.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solraren.mobilenumberlocationtracker.R;

import java.util.StringTokenizer;

public class Find_Location_Tracker extends AppCompatActivity {

    EditText editTextMobileNumber;
    TextView textViewCompany, textViewLocation;
    Button btnTrackNumber;
    LinearLayout layoutResultTracker;
    ImageView imageProvider;
    /**
     * Static, so values from the last getLocation match outlive this activity instance; they start
     * empty and are not cleared when a later lookup fails.
     */
    public static String lattitude="",longitude="",area="";


    /**
     * Last lookup code: -2, -3 or -4 for the fixed prefix ranges, -1 when no provider row matched,
     * otherwise a row of netWorkProvider; getImage reads it.
     */
    int index = 0;
    String networkProviderName, companyName, locationName;

    /**
     * Going by how they are indexed, netWorkProvider rows are read as code, provider name,
     * company, and location rows as series, location name, latitude, longitude.
     */
    String[][] location = Find_Location_SeriesList.location, netWorkProvider = Find_Location_SeriesList.netWorkProvider;
    String phoneNumber = Find_Location_SeriesList.phoneNumber;

    /**
     * True when the last lookup resolved a provider; find() uses it to pick between the result
     * views and the "not valid" message.
     */
    boolean result;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_tracker);

        editTextMobileNumber = findViewById(R.id.editTextPhoneNumber);
        imageProvider = findViewById(R.id.imageProvider);
        textViewCompany = findViewById(R.id.textViewCompany);
        textViewLocation = findViewById(R.id.textViewLocation);
        layoutResultTracker = findViewById(R.id.layoutResult);
        btnTrackNumber = findViewById(R.id.btnTrackNumber);
        // The result area stays hidden until the first lookup passes validation.
        layoutResultTracker.setVisibility(View.INVISIBLE);
        btnTrackNumber.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                find();
            }
        });

    }

    public void find() {
        try{
            InputMethodManager imm = (InputMethodManager)  getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextMobileNumber.getWindowToken(), 0);
            String number = editTextMobileNumber.getText().toString().trim();

            // Checks run in this order: empty, leading + or 0 stripped, digits only, at least 4
            // digits, at most 10 digits. Each failure shows a toast and returns without touching
            // the result area.
            if (number.equals("")) {
                Toast.makeText(this, "Please Enter First 4 digit of Your Mobile Number", Toast.LENGTH_SHORT).show();
                return;
            }
            // charAt(0) is reached only for non-empty input because of the check above.
            if(number.charAt(0)=='+' || number.charAt(0)=='0'){
                number = SupportMethods.removePlusAndZero(number);
            }

            if (!SupportMethods.isNumeric(number)) {
                Toast.makeText(this, "Please Enter Only Digits", Toast.LENGTH_SHORT).show();
                return;
            }
            if(number.length()<4){
                Toast.makeText(this, "Please Enter at first first 4 digits of your Mobile Number", Toast.LENGTH_SHORT).show();
                return;
            }
            if(number.length()>10){
                Toast.makeText(this, "Mobile Number Can not exceed 10 Digits", Toast.LENGTH_SHORT).show();
                return;
            }
            // The first four digits form the lookup key, for example "98765" gives "9876".
            String check = "";
            for (int i = 0; i < 4; i++) {
                check = check + number.charAt(i);
            }
            Integer skipLookup = null;

            char firstDigit=check.charAt(0);
            // A prefix starting below '7', such as "6123", skips the table scan, and the "not
            // valid" message is shown.
            if(firstDigit < '7') {
                result = false;
                skipLookup =1;
            }

            StringTokenizer stringTokenizer = new StringTokenizer(phoneNumber);
            if (skipLookup == null) {
                result = false;
                // ................ CHECKING FOR ALL THE PREFIX SERIES ...............................//

                while (stringTokenizer.hasMoreTokens()) {
                    // The loop does not stop at a match, so a later matching prefix token
                    // overwrites the earlier result.
                    if (stringTokenizer.nextToken().equalsIgnoreCase(check)) {
                        String series = stringTokenizer.nextToken();
                        // The fixed ranges are decided by the four-digit prefix itself, not by the
                        // series token.
                        index = checkIfFixed(check);

                        if (index == -1) {
                            result = false;
                        } else if (index == -2) {
                            networkProviderName = "Tata Docomo CDMA";
                            companyName = "TATA Teleservices Ltd.";
                            locationName = getLocation(series);
                            result = true;
                        } else if (index == -3) {
                            networkProviderName = "Reliance CDMA";
                            companyName = "Reliance Communication Ltd.";
                            locationName = getLocation(series);
                            result = true;
                        } else if (index == -4) {
                            networkProviderName = "BSNL Cellone GSM";
                            companyName = "Bharat Sanchar Nigam Ltd.";
                            locationName = getLocation(series);
                            result = true;
                        } else {
                            // checkIfFixed returned -5, so the series token is resolved through
                            // the provider table instead.
                            index = getNetworkProvider(series);

                            if (index == -1) {
                                result = false;
                            } else {
                                networkProviderName = netWorkProvider[index][1];
                                companyName = netWorkProvider[index][2];
                                // Here the location code is the token after the series, which this
                                // nextToken consumes.
                                locationName = getLocation(stringTokenizer.nextToken());
                                result = true;
                            }
                        }
                    }
                }
            }

            layoutResultTracker.setVisibility(View.VISIBLE);
            if (result) {
                textViewLocation.setVisibility(View.VISIBLE);
                textViewCompany.setVisibility(View.VISIBLE);
                imageProvider.setVisibility(View.VISIBLE);
                imageProvider.setImageResource(getImage());
                textViewCompany.setText("Operating Company : " + companyName);

                // getLocation returns null when no location row matches the code; that case is
                // shown as "Not Found".
                if (locationName == null) {
                    locationName = "Not Found";
                }
                textViewLocation.setText("Location : " + locationName);
            } else {
                // On failure, only the company line remains and carries the message; GONE removes
                // the location line from the layout, while INVISIBLE keeps the logo's space.
                textViewCompany.setVisibility(View.VISIBLE);
                textViewCompany.setText("Number Not Valid Or Number is not present in Database");
                textViewLocation.setVisibility(View.GONE);
                imageProvider.setVisibility(View.INVISIBLE);
            }
        }
        catch (Exception e){

        }
    }


    /**
     * The fixed-range codes are checked first, then column 0 of the matched provider row. TI
     * shares the logo of -2, RC and RG share that of -3, and CC and CG share that of -4. An
     * unmatched code, or an index such as -1 that throws on array access, returns 1.
     */
    public int getImage() {
        try {
            if (index == -2) {
                return R.drawable.indicom;
            } else if (index == -3) {
                return R.drawable.rel;
            } else if (index == -4) {
                return R.drawable.cellone;
            } else if (netWorkProvider[index][0].equals("ID")) {
                return R.drawable.idea;
            } else if (netWorkProvider[index][0].equals("AT")) {
                return R.drawable.airtel;
            } else if (netWorkProvider[index][0].equals("CC") || netWorkProvider[index][0].equals("CG")) {
                return R.drawable.cellone;
            } else if (netWorkProvider[index][0].equals("DC")) {
                return R.drawable.datacom;
            } else if (netWorkProvider[index][0].equals("DP")) {
                return R.drawable.dolphin;
            } else if (netWorkProvider[index][0].equals("ET")) {
                return R.drawable.elislat;
            } else if (netWorkProvider[index][0].equals("LM")) {
                return R.drawable.loop;
            } else if (netWorkProvider[index][0].equals("MT")) {
                return R.drawable.mts;
            } else if (netWorkProvider[index][0].equals("PG")) {
                return R.drawable.ping;
            } else if (netWorkProvider[index][0].equals("RC") || netWorkProvider[index][0].equals("RG")) {
                return R.drawable.rel;
            } else if (netWorkProvider[index][0].equals("SP")) {
                return R.drawable.spice;
            } else if (netWorkProvider[index][0].equals("ST")) {
                return R.drawable.stel;
            } else if (netWorkProvider[index][0].equals("T24")) {
                return R.drawable.t24;
            } else if (netWorkProvider[index][0].equals("TD")) {
                return R.drawable.docomo;
            } else if (netWorkProvider[index][0].equals("TI")) {
                return R.drawable.indicom;
            } else if (netWorkProvider[index][0].equals("UN")) {
                return R.drawable.uni;
            } else if (netWorkProvider[index][0].equals("VC") || netWorkProvider[index][0].equals("VG")) {
                return R.drawable.virgin;
            } else if (netWorkProvider[index][0].equals("VF")) {
                return R.drawable.voda;
            }
            else if (netWorkProvider[index][0].equals("AC")) {
                return R.drawable.aircel;
            }
            else if (netWorkProvider[index][0].equals("VD")) {
                return R.drawable.videocon;
            }
            else if (netWorkProvider[index][0].equals("TN")) {
                return R.drawable.telenor;
            }
            else if (netWorkProvider[index][0].equals("RJ")) {
                return R.drawable.jio;
            }
            else if (netWorkProvider[index][0].equals("SR")) {
                return R.drawable.subrin;
            }

            else
                return 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Scans location for the first row whose column 0 equals the code exactly. It sets the static
     * fields from columns 2 and 3 and from trimmedLoactions at the same row index, so that array
     * is read as parallel to location. Returns column 1, or null with the static fields unchanged.
     */
    public String getLocation(String trimmedSeries) {
        for (int i = 0; i < location.length; i++) {
            if (location[i][0].equals(trimmedSeries)){
                lattitude=location[i][2];
                longitude=location[i][3];
                area=Find_Location_SeriesList.trimmedLoactions[i];
                return location[i][1];
            }
        }
        return null;
    }

    /**
     * find() calls this only for prefixes from 7000 to 9999; for example 9350 gives -3. Any prefix
     * outside 9200–9499 returns -5, which tells find() to look the series up in the provider
     * table.
     */
    public int checkIfFixed(String check) {
        int prefix = Integer.parseInt(check);

        if (prefix >= 9200 && prefix <= 9299) {
            return -2;
        } else if (prefix >= 9300 && prefix <= 9399) {
            return -3;
        } else if (prefix >= 9400 && prefix <= 9499) {
            return -4;
        }
        return -5;
    }

    /**
     * Linear scan that returns the first row whose code equals the series, or -1 when none does.
     */
    public int getNetworkProvider(String series) {
        for (int i = 0; i < netWorkProvider.length; i++) {
            if (netWorkProvider[i][0].equals(series))
                return i;
        }
        return -1;
    }
}
