/*
 * Tests the app's navigation and the menu's ad area. The first test launches as the launcher does,
 * advances the clock past the splash's five seconds and moves from screen to screen with
 * Screens.next. On the menu, it presses each tool button in turn and checks the screen it opens,
 * then presses back. The second test compares the menu online and offline.
 */
package com.solraren.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.solraren.mobilenumberlocationtracker.Find_Location_By_Name.Find_Location_By_Name;
import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.*;
import com.solraren.mobilenumberlocationtracker.Find_Location_Splash.Find_Location_Splash_Screen;
import com.solraren.mobilenumberlocationtracker.Find_Location_Splash.Find_Location_Start_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void splashLeadsThroughStartScreenToMenuAndEachTool() {
        Activity splash = Screens.launch();
        assertEquals(Find_Location_Splash_Screen.class, splash.getClass());
        // Advances the main looper's clock by 5 seconds, so the splash's delayed step runs and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());

        Activity start = Screens.next(splash);
        assertEquals(Find_Location_Start_activity.class, start.getClass());
        start.findViewById(R.id.btnStart).performClick();
        assertTrue(start.isFinishing());

        Activity menu = Screens.next(start);
        assertEquals(Find_Location_SIMDetails.class, menu.getClass());
        // Paired with tools by index: button i must open tools[i]; for example, R.id.number opens
        // Find_Location_By_Name.
        int[] buttons = {R.id.btnTracker, R.id.btnPIN, R.id.number, R.id.btnSTD, R.id.btnISD,
                R.id.btnSIMDetails, R.id.btnDeviceDetails};
        Class<?>[] tools = {Find_Location_Tracker.class, Find_Location_PIN_Codes.class,
                Find_Location_By_Name.class, Find_Location_STD_Codes.class, Find_Location_ISD_Codes.class,
                Find_Location_Sim_Details.class, Find_Location_Device_Details.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // next takes each started intent off the queue, so every click is checked on its own.
            assertEquals(tools[i], Screens.next(menu).getClass());
        }

        // Back finishes the menu and opens the start screen again, rather than only closing.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertEquals(Find_Location_Start_activity.class, Screens.next(menu).getClass());
    }

    @Test
    public void menuShowsTheAdAreaOnlyOnline() {
        Activity online = Robolectric.setupActivity(Find_Location_SIMDetails.class);
        assertEquals(View.VISIBLE, online.findViewById(R.id.exit).getVisibility());
        // The stand-in brings no ad: the error hides the progress bar.
        assertEquals(View.GONE, online.findViewById(R.id.progressBar).getVisibility());
        // The failed ad load shows this toast.
        assertEquals("Error loading ads", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means offline; the menu created after this hides its exit area.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = Robolectric.setupActivity(Find_Location_SIMDetails.class);
        assertEquals(View.GONE, offline.findViewById(R.id.exit).getVisibility());
    }
}
