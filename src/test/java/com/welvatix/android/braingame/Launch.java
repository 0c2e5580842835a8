/*
 * Test entry point and shared helper. launch finds the launcher activity class through the
 * manifest, builds it with Robolectric's full lifecycle, then pumps the main looper until the
 * cover layer hides. start prints what the first screen shows, and the other test classes call
 * launch to reach the main screen.
 */
package com.welvatix.android.braingame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does: the launcher activity comes from the manifest through
 * the PackageManager, then the riddles load and the main screen is printed.
 * Run it with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Opens the launcher activity and waits until the riddles have loaded. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when it is returned.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The cover layer stays visible until the riddles load. Each pass sleeps 10 ms so
        // background work can run, then idles the main looper to deliver its results. The loop has
        // no time limit.
        while (activity.findViewById(R.id.cover_layer).getVisibility() == View.VISIBLE) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("launcher activity: " + activity.getClass().getName());
        System.out.println("title: " + activity.getString(R.string.app_name));
        System.out.println("riddle: " + ((TextView) activity.findViewById(R.id.subject)).getText());
    }
}
