/*
 * Looks up an STD code for a city name, or the city for a code, using the tables of a
 * Find_Location_STDCode built in onCreate; its city list also feeds the autocomplete box. The
 * button runs findSTDCode, which normalises the input, chooses the lookup direction by whether the
 * text is numeric, and fills two labels.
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

public class Find_Location_STD_Codes extends AppCompatActivity {

    Find_Location_STDCode stdCodeObject;
    TextView textViewSTDCode, textViewCitySTD;
    AutoCompleteTextView autoCompleteTextCitySTD;
    Button btnFindSTDCode;
    LinearLayout layoutSTDResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_std);

        stdCodeObject = new Find_Location_STDCode();

        // initializing components
        layoutSTDResult = findViewById(R.id.layoutResultSTD);
        autoCompleteTextCitySTD = findViewById(R.id.autoCompleteTextViewCityName);
        textViewCitySTD = findViewById(R.id.textViewResultCity);
        textViewSTDCode = findViewById(R.id.textViewResultSTDCode);
        btnFindSTDCode = findViewById(R.id.btnFindSTDCode);

        // setting Adapter to auto complete text view
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(Find_Location_STD_Codes.this,
                android.R.layout.simple_dropdown_item_1line, stdCodeObject.cities);
        autoCompleteTextCitySTD.setAdapter(adapter1);
        autoCompleteTextCitySTD.setThreshold(1);        // suggestions from first letter

        // btnFindSTDCode Onclick Listener : Set on click listener on button
        btnFindSTDCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                findSTDCode();            // perform task of finding STD code

            }
        });
    }

    public void findSTDCode() {       // method to perform task of finding STD code

        // hiding keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(autoCompleteTextCitySTD.getWindowToken(), 0);

        String code, city, cityCode, sameCity;
        city = "";
        code = "";
        Integer flag = null;
        // Trimmed text; once the empty case is excluded, charAt(0) below always has a character to
        // read.
        cityCode = autoCompleteTextCitySTD.getText().toString().trim();

        if (cityCode.equals(""))
            Toast.makeText(Find_Location_STD_Codes.this, "Please Enter City Name or STD Code", Toast.LENGTH_SHORT).show();

        else if (SupportMethods.alphaNumeric(cityCode)) {

            // The table lookups are case sensitive, so the name is upper-cased before being
            // matched against the keys.
            sameCity = cityCode.toUpperCase();           // For similar city name
            if (sameCity.charAt(0) == '0')             // as per std code converting to non zero format
                sameCity = SupportMethods.removeZero(sameCity);
            // Both the numeric test and getCity see the text after any leading zero has gone
            // through removeZero, which matches how getCode adds a zero back.
            if (SupportMethods.isNumeric(sameCity)) {
                city = stdCodeObject.getCity(sameCity);
            } else {
                code = stdCodeObject.getCode(sameCity);
                flag = 1;
            }
            // No separate not-found toast here: a miss shows the "NOT FOUND" string from
            // Find_Location_STDCode directly in a result label.
            layoutSTDResult.setVisibility(View.VISIBLE);    // to make result layout visible


            if (flag != null) {     // textViewSTDCode to display code, textViewCitySTD to display city
                textViewSTDCode.setText("STD Code : " + code);
                textViewCitySTD.setText("City : " + sameCity);
            } else {
                // For code input the label roles swap: textViewSTDCode holds the city and
                // textViewCitySTD holds the code as normalised, not as typed.
                textViewSTDCode.setText("City : " + city);
                textViewCitySTD.setText("STD Code : " + sameCity);
            }
        } else
            Toast.makeText(Find_Location_STD_Codes.this,
                    "Invalid Input : Please Enter City Name or STD Code", Toast.LENGTH_SHORT).show();
    }

}
