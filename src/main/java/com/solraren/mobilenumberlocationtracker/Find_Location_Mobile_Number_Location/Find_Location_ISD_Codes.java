/*
 * Lets the user type a country name or an ISD code, with name suggestions drawn from
 * Find_Location_ISDCodes, and shows the match in a result panel. findISDCodes hides the keyboard,
 * checks the trimmed input, picks the lookup direction by whether the text is numeric, and writes
 * the two result lines.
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

public class Find_Location_ISD_Codes extends AppCompatActivity {
    Button btnFindISDCode;
    AutoCompleteTextView autoCompleteTextCountry;
    TextView textViewCountry, textViewISDCode;
    LinearLayout layoutISDResult;
    /**
     * Hold the latest lookup result; each is set only by its own branch, so the other keeps an
     * earlier value.
     */
    String ISDCode, country;
    Find_Location_ISDCodes isdCodeObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_isd);

        // Building this object parses the whole code list on the UI thread, once per activity
        // creation.
        isdCodeObject = new Find_Location_ISDCodes();
        layoutISDResult = findViewById(R.id.layoutResultISD);
        autoCompleteTextCountry = findViewById(R.id.autoCompleteTextViewCountryName);
        textViewCountry = findViewById(R.id.textViewResultCountry);
        textViewISDCode = findViewById(R.id.textViewISDCode);
        btnFindISDCode = findViewById(R.id.btnFindISDCode);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, isdCodeObject.countries);
        autoCompleteTextCountry.setAdapter(adapter);
        // A threshold of 1 makes suggestions appear after a single typed character.
        autoCompleteTextCountry.setThreshold(1);

        btnFindISDCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findISDCodes();
            }
        });
    }

    public void findISDCodes() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden on every press, even when the input turns out to be empty.
        imm.hideSoftInputFromWindow(autoCompleteTextCountry.getWindowToken(), 0);

        String enteredText = autoCompleteTextCountry.getText().toString().trim();
        String country1;
        boolean isCountryNameEntered = false;

        // Input that is empty after trimming, such as only spaces, gets a toast and leaves the
        // result panel as it was.
        if (enteredText.equals("")) {
            Toast.makeText(this, "Please Enter Country Name or ISD Code", Toast.LENGTH_SHORT).show();
        } else {
            // Input rejected by SupportMethods.alphaNumeric gets the invalid-input toast; accepted
            // input is upper-cased to match the table keys and shown in the panel.
            if (SupportMethods.alphaNumeric(enteredText)) {
                country1 = enteredText.toUpperCase();
                layoutISDResult.setVisibility(View.VISIBLE);
                // Upper-casing leaves digits unchanged, so numeric input is looked up exactly as
                // typed.
                if (SupportMethods.isNumeric(country1)) {// Check if Entered is ISD Code or Country Name
                    country = isdCodeObject.getCountryName(country1);
                } else {
                    ISDCode = isdCodeObject.getISDCode(country1);
                    isCountryNameEntered = true;
                }

                // The name branch prefixes a found code with "0", e.g. INDIA shows "ISD Code : 091".
                // In the code branch the two views swap roles: textViewCountry shows the entered
                // code and textViewISDCode shows the country.
                if (isCountryNameEntered) {
                    textViewCountry.setText("Country : " + country1);
                    textViewISDCode.setText("ISD Code : " + (ISDCode.equals("NOT FOUND") ? "" : "0") + ISDCode);
                } else {
                    textViewISDCode.setText("Country : " + country);
                    textViewCountry.setText("ISD Code : " + country1);
                }
            } else {
                Toast.makeText(this, "Invalid Input : Please Enter Country Name or ISD Code", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
