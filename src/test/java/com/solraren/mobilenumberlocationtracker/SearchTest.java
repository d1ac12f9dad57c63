/*
 * Tests the two links on the search-by-name screen, online and then offline. Online, each tap
 * starts an ACTION_VIEW intent. Offline, the exit area is hidden, each tap only shows a toast, and
 * no screen is started.
 */
package com.solraren.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.solraren.mobilenumberlocationtracker.Find_Location_By_Name.Find_Location_By_Name;
import com.solraren.mobilenumberlocationtracker.Find_Location_Splash.Find_Location_World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void linksOpenOnlineAndToastOffline() {
        Activity search = Robolectric.setupActivity(Find_Location_By_Name.class);
        // With Robolectric's default connected network, the exit area is visible.
        assertEquals(View.VISIBLE, search.findViewById(R.id.exit).getVisibility());

        search.findViewById(R.id.electoralSearch).performClick();
        Intent electoral = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, electoral.getAction());
        assertEquals("https://electoralsearch.in/##resultArea", electoral.getDataString());

        search.findViewById(R.id.app_use).performClick();
        Intent store = shadowOf(search).getNextStartedActivity();
        assertEquals(Find_Location_World.app_link, store.getDataString());
        // The flags must be exactly these two, with no others added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, store.getFlags());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only screens created after this call see the missing network, which is why a second
        // instance is set up.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = Robolectric.setupActivity(Find_Location_By_Name.class);
        assertEquals(View.GONE, offline.findViewById(R.id.exit).getVisibility());
        for (int link : new int[] {R.id.electoralSearch, R.id.app_use}) {
            // Reset for each link, so the toast checked below belongs to this tap.
            ShadowToast.reset();
            offline.findViewById(link).performClick();
            assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
            // Null means that the tap queued no intent at all.
            assertNull(shadowOf(offline).getNextStartedActivity());
        }
    }
}
