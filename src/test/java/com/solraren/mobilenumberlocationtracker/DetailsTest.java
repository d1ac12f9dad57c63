/*
 * Robolectric tests for the SIM details and device details screens. The @Before method fills the
 * shadowed TelephonyManager with fixed values, and each test opens a screen and compares its text
 * views with those values. Each test then taps a block, which opens a dialog, and picks an item
 * from it: item 0 copies the block's "Label : value" lines to the clipboard, and item 1 sends them
 * through a share chooser. The last test revokes phone-state access and checks that only the
 * guarded fields fall back, while the rest still show.
 */
package com.solraren.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_Device_Details;
import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_Sim_Details;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * The same application object whose system services the screens read, so values set on its
     * shadows here are what the screens show.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test before text or choose is used; both helpers read whichever screen was
     * opened last.
     */
    private Activity screen;

    @Before
    public void phone() {
        // Grants the permission so the screens can read phone state;
        // refusedPhoneStateLeavesTheOtherDetails takes access away again at the TelephonyManager
        // shadow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setSimOperatorName("Airtel");
        phone.setSimCountryIso("in");
        phone.setSimState(TelephonyManager.SIM_STATE_READY);
        phone.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        phone.setDataState(TelephonyManager.DATA_CONNECTED);
        // Roaming true is expected to show as "YES" on the SIM screen.
        phone.setIsNetworkRoaming(true);
        // This IMEI is compared verbatim on the device screen.
        phone.setDeviceId("356938035643809");
        phone.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
    }

    /**
     * Assumes the id belongs to a TextView in the current screen; the result is the text shown at
     * the time of the call.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The dialog is fetched as the latest one, so this must run right after the tap; opening
     * another dialog in between would make the click go to the wrong list.
     */
    private void choose(int block, int action) {
        screen.findViewById(block).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    @Test
    public void simDetailsShowAndCopy() {
        screen = Robolectric.setupActivity(Find_Location_Sim_Details.class);
        assertEquals("READY", text(R.id.textViewSimState));
        assertEquals("Airtel", text(R.id.textViewSimOperator));
        assertEquals("in", text(R.id.textViewSimCountryISO));
        assertEquals("YES", text(R.id.textViewIsRoaming));
        assertEquals("LTE", text(R.id.textViewNetworkType));
        assertEquals("Connected", text(R.id.textViewDataConnection));

        // Item 0 copies the block's text to the clipboard.
        choose(R.id.layoutSIMDetails, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The first line must be the SIM state, and each line ends with a newline.
        assertTrue(copied, copied.startsWith("SIM State : READY\n"));
        assertTrue(copied, copied.contains("\nSIM Operator : Airtel\n"));
        assertEquals("Details Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceDetailsShowAndShare() {
        screen = Robolectric.setupActivity(Find_Location_Device_Details.class);
        assertEquals("356938035643809", text(R.id.textViewIMEI));
        assertEquals("GSM", text(R.id.textViewDeviceType));
        assertEquals(Build.MODEL, text(R.id.textViewModel));
        assertEquals(Build.BRAND.toUpperCase(), text(R.id.textViewBrand));
        assertEquals("New Android OS", text(R.id.textViewOSName));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(R.id.textViewSDKVersion));

        // Item 1 starts a chooser that wraps the actual ACTION_SEND intent.
        choose(R.id.layoutOSDetails, 1);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("OS Installed : New Android OS\n"));
    }

    @Test
    public void refusedPhoneStateLeavesTheOtherDetails() {
        // Revoked after @Before, so every other fake value is still in place and only the
        // permission-guarded reads fail.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        // Fetched once and reused for both screens; each copy replaces the primary clip, so each
        // read follows its own choose.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        screen = Robolectric.setupActivity(Find_Location_Sim_Details.class);
        assertEquals("UNKNOWN", text(R.id.textViewSIMSerial));
        assertEquals("Airtel", text(R.id.textViewSimOperator));
        assertEquals("Connected", text(R.id.textViewDataConnection));
        choose(R.id.layoutSIMDetails, 0);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The serial's fallback is followed directly by the country line, which checks the order
        // of the lines as well as the values.
        assertTrue(copied, copied.contains("\nSIM Serial Number : UNKNOWN\nSIM Country ISO : in\n"));

        // Reassigning screen makes text and choose work on the device screen from here on.
        screen = Robolectric.setupActivity(Find_Location_Device_Details.class);
        // The device screen's fallback is spelled "UnKnown", unlike the SIM screen's "UNKNOWN".
        assertEquals("UnKnown", text(R.id.textViewIMEI));
        assertEquals(Build.MODEL, text(R.id.textViewModel));
        choose(R.id.layoutDeviceDetails, 0);
        copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("IMEI Number : UnKnown\nDevice Type : GSM\n"));
    }
}
