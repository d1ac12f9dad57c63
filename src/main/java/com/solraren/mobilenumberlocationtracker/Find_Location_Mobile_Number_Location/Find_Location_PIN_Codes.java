/*
 * Looks up PIN/ZIP codes for a city, or the city and state for a code, using the tables of a
 * Find_Location_PinCode built once in onCreate. onCreate gives that object's city list to an
 * autocomplete box and wires the button to findPINCodes. findPINCodes reads the box, chooses the
 * lookup direction by whether the text is numeric, and fills two result labels. Input that is
 * empty or fails SupportMethods.alphaNumeric only produces a toast and leaves the result layout as
 * it was.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solraren.mobilenumberlocationtracker.R;

public class Find_Location_PIN_Codes extends AppCompatActivity {

    TextView textViewPinCode, textViewCityPIN;
    AutoCompleteTextView autoCompleteTextCityPIN;
    Button btnFindPINCode;
    LinearLayout layoutPINResult;
    /**
     * Same array as pinCodeObject.cityList; here it serves only as the autocomplete suggestion
     * source.
     */
    String[] cityNamesPIN;
    Find_Location_PinCode pinCodeObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_pin);

        pinCodeObject = new Find_Location_PinCode();
        cityNamesPIN = pinCodeObject.cityList;

        // initializing components
        layoutPINResult = findViewById(R.id.layoutResultPIN);
        autoCompleteTextCityPIN = findViewById(R.id.autoCompleteTextViewCityNameForPinCode);
        textViewCityPIN = findViewById(R.id.textViewResultCityForPinCode);
        textViewPinCode = findViewById(R.id.textViewPinCode);
        btnFindPINCode = findViewById(R.id.btnFindPINCode);

        // setting Adapter to auto complete text view
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(Find_Location_PIN_Codes.this,
                android.R.layout.simple_dropdown_item_1line, cityNamesPIN);
        autoCompleteTextCityPIN.setAdapter(adapter1);
        autoCompleteTextCityPIN.setThreshold(1);        // suggestions start from first letter

        // btnFindPINCode Onclick Listener : Set on click listener on button
        btnFindPINCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                findPINCodes();        // perform task of finding PIN code details
            }
        });
    }

    public void findPINCodes() {             // method to perform task of finding pin code details

        // hiding keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(autoCompleteTextCityPIN.getWindowToken(), 0);

        String pinCode, city, cityPinCode;
        // city and pinCode start empty so the NOTFOUND check below can test both without a null
        // check; only the one filled by the chosen branch can match.
        city = "";
        String state = "";
        pinCode = "";
        // Stays null for numeric input and becomes 1 for a name, which tells the display step
        // which way the lookup went.
        Integer flag = null;
        // Trimmed so that surrounding spaces neither defeat the empty check nor reach the lookups,
        // e.g. " 12345 " is looked up as "12345".
        cityPinCode = autoCompleteTextCityPIN.getText().toString().trim();

        if (cityPinCode.equals(""))
            Toast.makeText(Find_Location_PIN_Codes.this, "Please Enter City Name or PIN Code",
                    Toast.LENGTH_SHORT).show();

        else if (SupportMethods.alphaNumeric(cityPinCode)) {

            if (SupportMethods.isNumeric(cityPinCode)) {
                city = pinCodeObject.getCity(cityPinCode);
                // State comes straight from stateHashTable keyed by the typed code; a missing key
                // gives null, which is blanked so the label does not read "null".
                state = pinCodeObject.stateHashTable.get(cityPinCode); // getting state
                if (state == null)
                    state = "";
            } else {
                pinCode = pinCodeObject.getPinCode(cityPinCode);
                flag = 1;
            }

            // The result layout is shown even when the lookup fails, so the labels still echo the
            // input next to the not-found value.
            layoutPINResult.setVisibility(View.VISIBLE);    // making result visible

            if (city.equals("NOTFOUND") || pinCode.equals("NOTFOUND"))
                Toast.makeText(Find_Location_PIN_Codes.this, "Not Found or Invalid Input", Toast.LENGTH_LONG).show();

            if (flag == null) {    // textViewCityPIN to display pin code, textViewPinCode to display city

                textViewCityPIN.setText("PIN/ZIP Code : " + cityPinCode);
                textViewPinCode.setText("City : " + city + " " + state);
            } else {
                // A name is echoed in upper case whatever case the user typed.
                textViewCityPIN.setText("City : " + cityPinCode.toUpperCase());
                textViewPinCode.setText("PIN/ZIP Code : " + pinCode);
            }
        } else
            Toast.makeText(Find_Location_PIN_Codes.this,
                    "Invalid Input : Please Enter City Name or PIN Code", Toast.LENGTH_SHORT).show();
    }
}
