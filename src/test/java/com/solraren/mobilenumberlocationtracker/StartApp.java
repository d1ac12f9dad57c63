package com.solraren.mobilenumberlocationtracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in Robolectric as the launcher does (`mvn -q test-compile exec:java`, see
 * README.md): shows the splash, runs its 5-second timer and prints the screen that then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon thread behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity splash = Screens.launch();
        print(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        print(Screens.next(splash));
    }

    private static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + ": " + Screens.texts(screen));
    }
}
