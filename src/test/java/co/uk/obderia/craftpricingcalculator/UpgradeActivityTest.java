/*
 * Runs UpgradeActivity's Upgrade button against the billing stub, with and without a held
 * purchase, and checks the RemoveAds preference. It also checks where Cancel goes.
 */
package co.uk.obderia.craftpricingcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: the upgrade's purchase flow, and Cancel. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(UpgradeActivity.PREFS_NAME, Context.MODE_PRIVATE);

    @After
    public void unpaid() {
        // Empties the stub's static purchase list so that a purchase set in one test does not leak
        // into the next.
        BillingClient.setPurchasedForTest();
    }

    private UpgradeActivity upgrade() {
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        activity.findViewById(R.id.btnUpgrade).performClick();
        // The details reply, the purchase update and the acknowledgement are each posted to the
        // main looper, and idle runs them in turn, including those posted while it runs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void upgradeStoresNothingWhileUnpaid() {
        upgrade();
        // With nothing bought, the flow ends cancelled, so verifyPayment never runs and the key is
        // never written.
        assertFalse(prefs.contains("RemoveAds"));
    }

    @Test
    public void upgradeStoresACompletedPurchase() {
        BillingClient.setPurchasedForTest(RuntimeEnvironment.getApplication().getString(R.string.inapp_SKU));
        upgrade();
        assertEquals("1", prefs.getString("RemoveAds", null));
    }

    @Test
    public void cancelReturnsToTheMainScreen() {
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        activity.findViewById(R.id.btnCancel).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
