/*
 * Checks that SettingsActivity fills its boxes from the preferences, and that it saves edited
 * values with a Settings flag and starts MainActivity, which then reflects them. Also checks that
 * it refuses to save without a currency symbol or a non-zero wage.
 */
package co.uk.obderia.craftpricingcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the settings screen shows and saves the currency, wage, markup and switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The main screen built at the end reads what was saved here, so this test relies on
     * SettingsActivity.PREFS_NAME naming the same file that MainActivity uses.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(SettingsActivity.PREFS_NAME, Context.MODE_PRIVATE);

    private static EditText box(SettingsActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void savesTheSettingsAndOpensTheMainScreen() {
        prefs.edit().putString("Currency", "$").putString("HourlyWage", "15").putString("Markup", "10").commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("$", box(activity, R.id.txtCurrencySymbol).getText().toString());
        assertEquals("15", box(activity, R.id.txtHourlyRate).getText().toString());
        assertEquals("10", box(activity, R.id.txtMarkup).getText().toString());
        SwitchCompat onOff = activity.findViewById(R.id.swiOnOff);
        // OnOff is not stored yet, so the switch starts off.
        assertFalse(onOff.isChecked());

        box(activity, R.id.txtCurrencySymbol).setText("€");
        box(activity, R.id.txtHourlyRate).setText("20");
        // An emptied markup is saved as "0" rather than left blank.
        box(activity, R.id.txtMarkup).setText("");
        onOff.setChecked(true);
        activity.findViewById(R.id.btnSave).performClick();

        // Settings 1 marks that the settings were saved, and the main screen hides its first-use
        // text once it is set.
        assertEquals(1, prefs.getInt("Settings", 0));
        assertEquals("€", prefs.getString("Currency", null));
        assertEquals("20", prefs.getString("HourlyWage", null));
        assertEquals("0", prefs.getString("Markup", null));
        assertEquals(1, prefs.getInt("OnOff", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the started intent shows the effects: the new symbol appears
        // in the wage label, and the switch turned on hides the finances.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Hourly Wage (€)", ((TextView) main.findViewById(R.id.lblHourlyWage)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.linFinances).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lblFirstUse).getVisibility());
        // A fresh settings screen reads OnOff back, so the switch comes up on.
        assertTrue(Robolectric.buildActivity(SettingsActivity.class).setup().get()
                .<SwitchCompat>findViewById(R.id.swiOnOff).isChecked());
    }

    @Test
    public void asksForACurrencyAndAWage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // An empty currency is refused with a toast, and nothing is saved.
        box(activity, R.id.txtCurrencySymbol).setText("");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter a currency symbol and an hourly wage.", ShadowToast.getTextOfLatestToast());

        box(activity, R.id.txtCurrencySymbol).setText("$");
        // A wage of "0" is refused as well: a second toast appears, and there is still no Currency
        // key and no activity started.
        box(activity, R.id.txtHourlyRate).setText("0");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(prefs.contains("Currency"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
