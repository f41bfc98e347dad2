/*
 * Follows the app from its launch intent to the screen the user lands on. AdActivity is built with
 * the launcher's intent and its posted work is run; the intent it starts must open MainActivity,
 * and AdActivity must be finishing. MainActivity is then built from that intent and its visible
 * text is printed.
 */
package co.uk.obderia.craftpricingcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1, and the app's start: as Android's launcher does, takes the package's launch intent,
 * starts that activity, lets it finish its ad, then prints the screen the user ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheAdThenTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity ad = Robolectric.buildActivity(AdActivity.class, launch).setup().get();
        // Runs the main looper's due tasks, which is where work that AdActivity posted during
        // setup runs.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the intent AdActivity passed to startActivity, or null if
        // none was started.
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("Back must not return to the ad screen", ad.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + launch.getComponent().getShortClassName()
                + ", ended on " + main.getLocalClassName() + ", showing:");
        print(main.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first, and a view that is not VISIBLE is skipped along with its
     * children. EditText is a TextView, so an empty input box prints its hint in brackets.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
