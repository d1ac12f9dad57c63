/*
 * Tests the number tracker screen. track types a number, presses the track button and returns the
 * company line, while the location, logo and toast are read separately afterwards. The tests cover
 * ordinary series entries, the fixed ranges that carry only a location key, a pass over every
 * provider row in Find_Location_SeriesList, input with a leading plus or zeros, unknown keys, and
 * malformed input.
 */
package com.solraren.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_SeriesList;
import com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location.Find_Location_Tracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
    private Find_Location_Tracker tracker;

    @Before
    public void open() {
        tracker = Robolectric.setupActivity(Find_Location_Tracker.class);
    }

    private String track(String number) {
        // Clears earlier toasts, so that toast checks see only this query's toast.
        ShadowToast.reset();
        ((TextView) tracker.findViewById(R.id.editTextPhoneNumber)).setText(number);
        tracker.findViewById(R.id.btnTrackNumber).performClick();
        return text(R.id.textViewCompany);
    }

    private String text(int id) {
        return ((TextView) tracker.findViewById(id)).getText().toString();
    }

    private int logo() {
        // Reads which drawable resource the provider image was inflated from.
        return shadowOf(((ImageView) tracker.findViewById(R.id.imageProvider)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void numberShowsItsCompanyLocationAndLogo() {
        assertEquals("Operating Company : Bharti Airtel Ltd.", track("9810012345"));
        assertEquals("Location : Delhi NCR", text(R.id.textViewLocation));
        assertEquals(R.drawable.airtel, logo());
    }

    @Test
    public void fixedRangesNeedNoProviderCode() {
        // For the fixed range, the company and logo come from the range alone; the series entry
        // 9223 holds only MU.
        assertEquals("Operating Company : TATA Teleservices Ltd.", track("9223456789"));
        assertEquals("Location : Mumbai", text(R.id.textViewLocation));
        assertEquals(R.drawable.indicom, logo());
        assertEquals("Operating Company : Reliance Communication Ltd.", track("9331234567"));
        assertEquals(R.drawable.rel, logo());
        assertEquals("Operating Company : Bharat Sanchar Nigam Ltd.", track("9447123456"));
        assertEquals("Location : Kerala", text(R.id.textViewLocation));
        assertEquals(R.drawable.cellone, logo());
    }

    @Test
    public void everyProviderHasASeriesAndALogo() {
        // Spaces are added at both ends so that every code, including those at the edges, can be
        // found as " code " with the same search.
        String series = " " + Find_Location_SeriesList.phoneNumber + " ";
        for (String[] provider : Find_Location_SeriesList.netWorkProvider) {
            // Takes the first occurrence. TN and RJ are also location keys, but they first appear
            // after a series key ("7275 TN", "7001 RJ"), so the four characters before them are
            // still a series key.
            int at = series.indexOf(" " + provider[0] + " ");
            assertNotEquals(provider[0], -1, at);
            // The four characters before the match are the key; for example, " AT " follows
            // "7356", so the test tracks "7356123456".
            String key = series.substring(at - 4, at);
            assertEquals(key, "Operating Company : " + provider[2], track(key + "123456"));
            assertEquals(key, View.VISIBLE, tracker.findViewById(R.id.textViewLocation).getVisibility());
            // For every provider row, getImage must give a value other than 1.
            assertNotEquals(key, 1, tracker.getImage());
        }
    }

    @Test
    public void leadingPlusAndZerosAreDropped() {
        // "+0" and a lone "0" in front both lead to the 9811 entry.
        assertEquals("Operating Company : Vodafone India Ltd.", track("+09811012345"));
        assertEquals("Operating Company : Vodafone India Ltd.", track("09811012345"));
    }

    @Test
    public void unknownOrLowKeysAreNotValid() {
        // 9999 is not a key in the series, and 6123 lies below the lowest key, 7001; both hide the
        // location line.
        for (String number : new String[] {"9999123456", "6123456789"}) {
            assertEquals("Number Not Valid Or Number is not present in Database", track(number));
            assertEquals(View.GONE, tracker.findViewById(R.id.textViewLocation).getVisibility());
        }
    }

    @Test
    public void badInputGivesItsToast() {
        // The cases are empty input, a non-digit, fewer than four digits and eleven digits, each
        // paired with its toast.
        String[][] cases = {{"", "Please Enter First 4 digit of Your Mobile Number"},
                {"98a10", "Please Enter Only Digits"},
                {"981", "Please Enter at first first 4 digits of your Mobile Number"},
                {"98100123456", "Mobile Number Can not exceed 10 Digits"}};
        for (String[] c : cases) {
            track(c[0]);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // Rejected input leaves the result area invisible.
            assertEquals(View.INVISIBLE, tracker.findViewById(R.id.layoutResult).getVisibility());
        }
    }
}
