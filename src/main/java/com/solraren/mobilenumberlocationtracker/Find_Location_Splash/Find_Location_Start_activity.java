package com.solraren.mobilenumberlocationtracker.Find_Location_Splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_SIMDetails;
import com.solraren.mobilenumberlocationtracker.R;

/**
 * Start screen that the splash opens. Its start button opens the main menu and finishes this
 * screen, since the menu's back key starts it anew.
 */
public class Find_Location_Start_activity extends AppCompatActivity {
    Button btnStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_location_start_activity);

        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Find_Location_Start_activity.this, Find_Location_SIMDetails.class));
                finish();
            }
        });
    }
}
