/*
 * Tests the PIN, STD and ISD lookup screens, and the input helpers in SupportMethods. open records
 * which screen is under test and the ids of its input and button. find types text and presses the
 * button, and results are read back from a result TextView or from the latest toast. Each lookup
 * works in both directions, from code to place and from place to code. The last test calls
 * SupportMethods directly, without a screen.
 */
package com.solraren.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_ISD_Codes;
import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_PIN_Codes;
import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_STD_Codes;
import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.SupportMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LookUpTest {
    private Activity screen;
    private int input, button;

    /**
     * Stores the ids in fields so that find can reuse them for every later query on this screen.
     */
    private void open(Class<? extends Activity> type, int input, int button) {
        screen = Robolectric.setupActivity(type);
        this.input = input;
        this.button = button;
    }

    private void find(String text) {
        // Clears earlier toasts, so that a toast check after this click cannot pass on a toast
        // from a previous query.
        ShadowToast.reset();
        ((TextView) screen.findViewById(input)).setText(text);
        screen.findViewById(button).performClick();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void openPin() {
        open(Find_Location_PIN_Codes.class, R.id.autoCompleteTextViewCityNameForPinCode, R.id.btnFindPINCode);
    }

    @Test
    public void pinCodeGivesCityAndCityGivesPinCode() {
        openPin();
        find("110001");
        // Both the city and the state are shown for 110001, matching the row "NEW DELHI 110001
        // DELHI" in the PIN table.
        assertEquals("City : NEW DELHI DELHI", text(R.id.textViewPinCode));
        // Typed in lower case, but the result shows the upper-case name from the table.
        find("navi mumbai");
        assertEquals("City : NAVI MUMBAI", text(R.id.textViewResultCityForPinCode));
        assertEquals("PIN/ZIP Code : 400703", text(R.id.textViewPinCode));
        // An unknown number and an unknown name both lead to the same toast.
        for (String unknown : new String[] {"999999", "Atlantis"}) {
            find(unknown);
            assertEquals("Not Found or Invalid Input", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void stdCodeGivesCityAndCityGivesCode() {
        open(Find_Location_STD_Codes.class, R.id.autoCompleteTextViewCityName, R.id.btnFindSTDCode);
        // The code is found with or without its leading zero.
        for (String code : new String[] {"022", "22"}) {
            find(code);
            assertEquals("City : MUMBAI", text(R.id.textViewResultSTDCode));
        }
        find("pune");
        assertEquals("STD Code : 020", text(R.id.textViewResultSTDCode));
        // A two-word name with a space inside is accepted.
        find("Port Blair");
        assertEquals("STD Code : 03192", text(R.id.textViewResultSTDCode));
    }

    @Test
    public void isdCodeGivesCountryAndCountryGivesCode() {
        open(Find_Location_ISD_Codes.class, R.id.autoCompleteTextViewCountryName, R.id.btnFindISDCode);
        find("india");
        assertEquals("ISD Code : 091", text(R.id.textViewISDCode));
        // "44" without a leading zero still resolves, and the country comes back in its hyphenated
        // upper-case form, which is then fed back on the next line.
        find("44");
        assertEquals("Country : UNITED-KINGDOM", text(R.id.textViewISDCode));
        find("united-kingdom");
        assertEquals("ISD Code : 044", text(R.id.textViewISDCode));
    }

    @Test
    public void emptyOrOddInputGivesItsToastOnEachScreen() {
        // Each row holds the screen class, the input id, the button id and the words that end that
        // screen's empty-input toast.
        Object[][] screens = {
                {Find_Location_PIN_Codes.class, R.id.autoCompleteTextViewCityNameForPinCode, R.id.btnFindPINCode, "PIN Code"},
                {Find_Location_STD_Codes.class, R.id.autoCompleteTextViewCityName, R.id.btnFindSTDCode, "STD Code"},
                {Find_Location_ISD_Codes.class, R.id.autoCompleteTextViewCountryName, R.id.btnFindISDCode, "ISD Code"}};
        for (Object[] s : screens) {
            open((Class<? extends Activity>) s[0], (Integer) s[1], (Integer) s[2]);
            find("");
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" or " + s[3]));
            // "@#!" contains no character that alphaNumeric allows, so every screen rejects it
            // with an "Invalid Input : " toast.
            find("@#!");
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Invalid Input : "));
        }
    }

    @Test
    public void oneLetterOffersSuggestions() throws InterruptedException {
        openPin();
        AutoCompleteTextView field = screen.findViewById(input);
        // The suggestion count before typing; the loop below waits until filtering changes it.
        int all = field.getAdapter().getCount();
        field.setText("m");
        // The filter runs on its own thread and posts its result to the main looper.
        for (int i = 0; i < 200 && field.getAdapter().getCount() == all; i++) {
            Thread.sleep(10);
            // Runs the posted filter result on the main thread. The wait gives up after 200 rounds
            // of 10 ms, about 2 seconds.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // MUMBAI is expected first, as the first name beginning with M in the order of the PIN
        // table.
        assertEquals("MUMBAI", field.getAdapter().getItem(0));
    }

    @Test
    public void inputRules() {
        assertEquals("9876543210", SupportMethods.removePlusAndZero("+09876543210"));
        // All leading zeros are removed, not only the first one.
        assertEquals("22", SupportMethods.removeZero("0022"));
        assertTrue(SupportMethods.isNumeric("0123456789"));
        assertFalse(SupportMethods.isNumeric("12a4"));
        // Uses each allowed punctuation mark at least once, together with digits and spaces.
        assertTrue(SupportMethods.alphaNumeric("St.Kitts-Nevis & Sao-Tome(A) D'Ivorie 12"));
        // Each string contains exactly one character outside the allowed set: '@', '#', '!' or
        // '_'.
        for (String odd : new String[] {"a@b", "#1", "hi!", "x_y"}) {
            assertFalse(odd, SupportMethods.alphaNumeric(odd));
        }
    }
}
