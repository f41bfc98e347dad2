/*
 * Runs the Play Billing purchase of the ad-removal product. onCreate builds a BillingClient that
 * reports purchase outcomes to purchasesUpdatedListener, then starts its connection, only logging
 * the result. Pressing Upgrade asks for the details of the single product named by the inapp_SKU
 * string and launches the purchase flow with them. The outcome comes back through the listener,
 * which passes each purchase to verifyPayment. verifyPayment acknowledges a completed purchase and
 * writes the RemoveAds preference in the acknowledgement callback, while Cancel goes back to
 * MainActivity.
 */
package co.uk.obderia.craftpricingcalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.uk.obderia.craftpricingcalculator.databinding.ActivityUpgradeBinding;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * Sells the in-app product inapp_SKU that removes the ads. A completed purchase is acknowledged
 * and recorded as RemoveAds "1" in the same preferences file as MainActivity.
 */
public class UpgradeActivity extends AppCompatActivity
{
    /**
     * Tests open the same preferences file through this constant to read what verifyPayment wrote.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    static final String TAG = "InAppPurchaseTag";
    private ActivityUpgradeBinding binding;
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ActivityUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // purchasesUpdatedListener is a field initialised when the activity is constructed, so it
        // is already set when onCreate passes it here. With pending purchases enabled, a pending
        // one reaches the listener in the PENDING state, which verifyPayment skips.
        billingClient = BillingClient
                .newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                Log.i(TAG, "OnBillingSetupFinish " + billingResult.getResponseCode());
            }
            @Override
            public void onBillingServiceDisconnected()
            {
                Log.i(TAG, "OnBillingSetupFinish connection lost");
            }
        });
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Log.d(TAG, "Purchase code - " + billingResult.getResponseCode());
            // On any other code, such as a cancelled flow, or with a null list, nothing is
            // verified or stored.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    verifyPayment(purchase);
                }
            }
        }
    };

    //PUSH BUTTON

    public void btnUpgrade(View view) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(getString(R.string.inapp_SKU)))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        // The reply arrives in a later callback. Inside the lambda, this is still the activity,
        // which launchBillingFlow needs to show the flow, and one flow is started per returned
        // details entry.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    billingClient.launchBillingFlow(this,
                            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
                }
            }
        });
    }

    public void btnCancel(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it, this
        // one included, are closed instead of another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /** Acknowledges a new purchase and records the result, as MainActivity.verifyPayment does. */
    void verifyPayment(Purchase purchase)
    {
        // Pending purchases and ones already acknowledged are skipped, so the preference is
        // written only after a fresh acknowledgement attempt.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    billingResult -> {
                        // A failed acknowledgement writes "0", overwriting any earlier "1". commit
                        // writes synchronously, so the value is stored by the time the callback
                        // returns.
                        boolean acknowledged = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                        SharedPreferences set = getSharedPreferences(PREFS_NAME, 0);
                        SharedPreferences.Editor edi = set.edit();
                        edi.putString("RemoveAds", acknowledged ? "1" : "0");
                        edi.commit();
                    });
        }
    }
}
