/*
 * Checks CalcActivity's output by seeding the preferences it reads, building the activity through
 * onResume and comparing each label's text. It then checks that Back starts MainActivity.
 */
package co.uk.obderia.craftpricingcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: the price worked out from the saved inputs, and Back. */
@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {

    /**
     * Robolectric gives each test a new application, so values written here do not carry over
     * between tests.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(CalcActivity.PREFS_NAME, Context.MODE_PRIVATE);

    private static String text(CalcActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pricesTheExampleBatchAndGoesBack() {
        // Worked example: 10.42 an hour for 1.5 hours is 15.63, and adding 5 of materials gives a
        // batch cost of 20.63, or 6.88 per item over 3. A 50% markup adds about 10.315, so the
        // batch sells for about 30.945, shown as £30.95, or £10.32 each.
        prefs.edit().putString("HourlyWage", "10.42").putInt("TimeHrs", 1).putInt("TimeMins", 30)
                .putString("Materials", "5").putInt("ItemsMade", 3).putString("Markup", "50").commit();
        CalcActivity activity = Robolectric.buildActivity(CalcActivity.class).setup().get();

        assertEquals("£10.32", text(activity, R.id.lblPrice));
        assertEquals("£30.95", text(activity, R.id.lblRevenue));
        assertEquals("per batch (of 3)\n", text(activity, R.id.lblIntro3));
        assertEquals(" £20.63", text(activity, R.id.lblCostToMakeBatchValue));
        assertEquals(" £6.88", text(activity, R.id.lblCostToMakeItemValue));
        assertEquals("Retail Profit (50%)", text(activity, R.id.lblProfit));
        assertEquals(" £10.32", text(activity, R.id.lblProfitBatchValue));
        assertEquals(" £3.44", text(activity, R.id.lblProfitItemValue));

        activity.findViewById(R.id.btnBack).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsZeroForNoItemsAndNoCost() {
        // The currency is changed to $, the materials and markup texts cannot be read as numbers,
        // and no item count is stored. Even so, every amount is expected as 0.00 rather than an
        // error.
        prefs.edit().putString("Currency", "$").putString("Materials", "abc").putString("Markup", "x").commit();
        CalcActivity activity = Robolectric.buildActivity(CalcActivity.class).setup().get();

        assertEquals("$0.00", text(activity, R.id.lblPrice));
        assertEquals("$0.00", text(activity, R.id.lblRevenue));
        assertEquals(" $0.00", text(activity, R.id.lblCostToMakeItemValue));
        assertEquals("Retail Profit (0%)", text(activity, R.id.lblProfit));
        assertEquals(" $0.00", text(activity, R.id.lblProfitItemValue));
        assertEquals("per batch (of 0)\n", text(activity, R.id.lblIntro3));
    }
}
