/*
 * Drives MainActivity through Robolectric. Each test seeds or reads the shared preferences file,
 * builds the activity with start, types into its boxes and presses buttons or menu items. It then
 * checks labels, toasts, stored values and the intents the activity starts. Purchases come from
 * the billing stub, whose static store each test empties when it ends.
 */
package co.uk.obderia.craftpricingcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 3, 5, 7, 8 and 9: the main screen, its buttons, its menu and the purchase check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);

    /**
     * The stub's purchase list is static and outlives one test, so it is emptied after each one;
     * calling with no arguments means nothing is bought.
     */
    @After
    public void unpaid() {
        BillingClient.setPurchasedForTest();
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Billing callbacks are posted to the main looper, so idling it lets the purchase check
        // finish before the test looks at the screen or the preferences.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Robolectric removes the intent it returns, so each call gives the next started activity, or
     * null when none is left.
     */
    private Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void restoresTheSavedInputs() {
        // Materials "0.00" is expected to show as an empty box, while "0.000" later shows as
        // typed, and TimeHrs is not stored and also shows empty. OnOff 1 hides the finances
        // section, and with no Settings flag the first-use text shows.
        prefs.edit().putString("Currency", "$").putString("HourlyWage", "15").putString("Markup", "20")
                .putString("Materials", "0.00").putInt("ItemsMade", 3).putInt("TimeMins", 45)
                .putInt("OnOff", 1).commit();
        MainActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lblFirstUse).getVisibility());
        assertEquals("Hourly Wage ($)", text(activity, R.id.lblHourlyWage));
        assertEquals("Cost of Materials ($)", text(activity, R.id.lblMaterials));
        assertEquals("Cost of Materials ($)", ((EditText) activity.findViewById(R.id.txtMaterials)).getHint());
        assertEquals("15", text(activity, R.id.txtHourlyRate));
        assertEquals("20", text(activity, R.id.txtMarkup));
        assertEquals("", text(activity, R.id.txtMaterials));
        assertEquals("3", text(activity, R.id.txtItemsMade));
        assertEquals("", text(activity, R.id.txtTimeTakenHrs));
        assertEquals("45", text(activity, R.id.txtTimeTakenMins));
        assertEquals(View.GONE, activity.findViewById(R.id.linFinances).getVisibility());

        // Settings 1 hides the first-use text, and OnOff 0 shows the finances again.
        prefs.edit().putInt("Settings", 1).putString("Materials", "0.000").putInt("OnOff", 0).commit();
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.lblFirstUse).getVisibility());
        assertEquals("0.000", text(activity, R.id.txtMaterials));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linFinances).getVisibility());
    }

    @Test
    public void calculateSavesTheInputsThenAsksForWhatIsMissing() {
        MainActivity activity = start();
        type(activity, R.id.txtHourlyRate, "11");
        type(activity, R.id.txtMarkup, "25");
        type(activity, R.id.txtMaterials, "4.50");
        // Inputs are saved before the check, so the typed values reach the preferences even though
        // the item count is missing.
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Please enter no. of items.", ShadowToast.getTextOfLatestToast());
        assertEquals("4.50", prefs.getString("Materials", null));
        assertEquals("11", prefs.getString("HourlyWage", null));
        assertEquals("25", prefs.getString("Markup", null));

        type(activity, R.id.txtItemsMade, "2");
        // Hours that are not a number and no minutes count as no time, so only a toast appears and
        // no activity starts.
        type(activity, R.id.txtTimeTakenHrs, "x");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Please enter the time taken to make the items.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(activity));

        // With minutes given, the unreadable hours are stored as 0 and CalcActivity starts.
        type(activity, R.id.txtTimeTakenMins, "20");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals(CalcActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(2, prefs.getInt("ItemsMade", 0));
        assertEquals(0, prefs.getInt("TimeHrs", -1));
        assertEquals(20, prefs.getInt("TimeMins", 0));
    }

    @Test
    public void calculateLeavesTheSettingsWageWhenTheFinancesAreHidden() {
        // OnOff 1 hides the wage box, so the wage saved from the settings screen must survive a
        // Calculate.
        prefs.edit().putInt("OnOff", 1).putString("HourlyWage", "30").commit();
        MainActivity activity = start();
        type(activity, R.id.txtHourlyRate, "11");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("30", prefs.getString("HourlyWage", null));
    }

    @Test
    public void clearEmptiesTheBoxesAndStoresZeros() {
        prefs.edit().putString("Materials", "5").putInt("ItemsMade", 3).putInt("TimeHrs", 1)
                .putInt("TimeMins", 30).commit();
        MainActivity activity = start();
        // Clear empties the four batch boxes and stores zeros: materials as the string "0", and
        // the counts as ints.
        activity.findViewById(R.id.btnClear).performClick();

        for (int id : new int[] {R.id.txtMaterials, R.id.txtItemsMade, R.id.txtTimeTakenHrs, R.id.txtTimeTakenMins}) {
            assertEquals("", text(activity, id));
        }
        assertEquals("0", prefs.getString("Materials", null));
        assertEquals(0, prefs.getInt("ItemsMade", -1));
        assertEquals(0, prefs.getInt("TimeHrs", -1));
        assertEquals(0, prefs.getInt("TimeMins", -1));
    }

    @Test
    public void menuOpensSettingsTheStoreAndShare() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.action_review);
        assertEquals("https://play.google.com/store/apps/details?id=co.uk.obderia.craftpricingcalculator",
                next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_apps);
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", next(activity).getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent carrying the
        // message text.
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out this Craft Pricing Calculator app. https://www.pricingtools.example/craft-calculator.aspx",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void removeAdsOpensTheUpgradeUntilUpgraded() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_removeads);
        assertEquals(UpgradeActivity.class.getName(), next(activity).getComponent().getClassName());
        // The Upgrade button on the main screen opens the same activity as the menu item.
        activity.findViewById(R.id.btnUpgrade).performClick();
        assertEquals(UpgradeActivity.class.getName(), next(activity).getComponent().getClassName());

        // Once RemoveAds is "1", the menu item shows a toast instead of starting anything.
        prefs.edit().putString("RemoveAds", "1").commit();
        activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_removeads);
        assertEquals("You have already upgraded!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(activity));
    }

    @Test
    public void purchaseCheckStoresWhatBillingReports() {
        // A stored "1" does not last: with nothing bought in the stub, the purchase check rewrites
        // it to "0" and the Upgrade button stays visible.
        prefs.edit().putString("RemoveAds", "1").commit();
        MainActivity activity = start();
        assertEquals("0", prefs.getString("RemoveAds", null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnUpgrade).getVisibility());

        // With the product's SKU held as bought, the check stores "1" and hides the button while
        // keeping its space (INVISIBLE, not GONE).
        BillingClient.setPurchasedForTest(activity.getString(R.string.inapp_SKU));
        activity = start();
        assertEquals("1", prefs.getString("RemoveAds", null));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnUpgrade).getVisibility());
    }
}
