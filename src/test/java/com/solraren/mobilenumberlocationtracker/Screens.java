/*
 * Helpers that open activities from real intents and read back what a screen shows. launch starts
 * from the app's launch intent, and next follows the intent that a screen last started. Both go
 * through open, which builds the activity named in the intent and drives it through setup. texts
 * walks the view tree to list the visible text.
 */
package com.solraren.mobilenumberlocationtracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens screens the way the app does, for the tests and StartApp. */
public class Screens {

    /** The launcher's activity, started from the app's launch intent. */
    public static Activity launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent is resolved from the manifest's launcher entry, so this opens
        // whichever activity the manifest marks as the launcher.
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    /** The screen that the given screen started last. */
    public static Activity next(Activity from) {
        // Taking the intent removes it from the queue, so a second call without a new start finds
        // null and fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return open(intent);
    }

    public static Activity open(Intent intent) {
        try {
            // Needs an intent that names a component; an intent without one makes getComponent
            // return null, and this line throws a NullPointerException.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the screen read its extras, and setup takes the activity
            // through creation until it is visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, including children that are visible
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are included;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
