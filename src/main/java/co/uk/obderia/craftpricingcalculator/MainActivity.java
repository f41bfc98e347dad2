/*
 * Runs the main pricing form. On creation it reloads the wage, markup, currency and last job
 * entries from the "MyPrefsFile" preferences, and stored flags decide whether the finances block
 * and the upgrade button are visible. Calculate writes the form back to those preferences and then
 * opens CalcActivity with an intent that carries no extras. Clear resets the job entries to zero.
 * Alongside this, a BillingClient connects and queries in-app purchases, and recheckPurchase
 * stores "RemoveAds" as "1" or "0" and shows or hides the upgrade button to match.
 */
package co.uk.obderia.craftpricingcalculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;

import co.uk.obderia.craftpricingcalculator.databinding.ActivityMainBinding;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public class MainActivity extends AppCompatActivity
{
    /**
     * Must match SettingsActivity.PREFS_NAME, because both screens read and write the same keys in
     * this file.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * "1" means the upgrade is owned and "0" means it is not. This field is read from preferences
     * only in onCreate, so a value that recheckPurchase writes later reaches this field only when
     * the activity is created again.
     */
    String strRemoveAds = "0";

    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;

    static final String TAG = "InAppPurchaseTag";
    private BillingClient billingClient;
    /**
     * Set to 1 when the purchase query returns any purchase in the PURCHASED state. Nothing in
     * this class sets it back to 0, so after it turns 1 every later recheck reports ownership.
     */
    int intPurchaseFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The content view is set before billingSetup starts. That way, when the async billing
        // callback reaches recheckPurchase, its findViewById can already find btnUpgrade.
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        billingSetup();

        //Load general settings
        SharedPreferences set = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A value of 0 means settings have never been saved. SettingsActivity writes 1 on its
        // first accepted save.
        Integer intSettings = set.getInt("Settings", 0);
        strRemoveAds = set.getString("RemoveAds", "0");
        String strCurrency = set.getString("Currency", "\u00A3");
        String strHourlyWage = set.getString("HourlyWage", "12.21");
        String strMarkup = set.getString("Markup", "0");
        String strMaterials = set.getString("Materials", "0");
        Integer intItemsMade = set.getInt("ItemsMade", 0);
        Integer intTimeHrs = set.getInt("TimeHrs", 0);
        Integer intTimeMins = set.getInt("TimeMins", 0);
        // 1 means the settings switch is on, which hides the finances block. 0 shows it.
        Integer intOnOff = set.getInt("OnOff", 0);

        LinearLayout linFinances = findViewById(R.id.linFinances);
        TextView lblFirstUse = findViewById(R.id.lblFirstUse);
        TextView lblHourlyWage = findViewById(R.id.lblHourlyWage);
        EditText txtHourlyRate = findViewById(R.id.txtHourlyRate);
        EditText txtMarkup = findViewById(R.id.txtMarkup);
        TextView lblMaterials = findViewById(R.id.lblMaterials);
        EditText txtMaterials = findViewById(R.id.txtMaterials);
        EditText txtItemsMade = findViewById(R.id.txtItemsMade);
        EditText txtTimeTakenHrs = findViewById(R.id.txtTimeTakenHrs);
        EditText txtTimeTakenMins = findViewById(R.id.txtTimeTakenMins);
        Button btnUpgrade = findViewById(R.id.btnUpgrade);

        //First use // if the app has not been used
        if (intSettings == 0) {
            lblFirstUse.setVisibility(View.VISIBLE);
        }

        //Set the currency symbol
        lblHourlyWage.setText("Hourly Wage (" + strCurrency + ")");
        txtHourlyRate.setText(strHourlyWage);
        txtMarkup.setText(strMarkup);
        lblMaterials.setText("Cost of Materials (" + strCurrency + ")");
        txtMaterials.setHint("Cost of Materials (" + strCurrency + ")");

        // Only these three spellings of zero are treated as unset and leave the box empty so its
        // hint shows. For example, "0.000" is shown as typed.
        if (strMaterials.equals("0") || strMaterials.equals("0.00") || strMaterials.equals("0.0")) {
            txtMaterials.setText("");
        }
        else {
            txtMaterials.setText(strMaterials);
        }
        // Zero is the stored "unset" value, so the box is left blank instead of showing 0. The two
        // time fields below follow the same rule.
        if (intItemsMade == 0) {
            txtItemsMade.setText("");
        } else {
            txtItemsMade.setText(String.valueOf(intItemsMade));
        }
        if (intTimeHrs == 0) {
            txtTimeTakenHrs.setText("");
        } else {
            txtTimeTakenHrs.setText(String.valueOf(intTimeHrs));
        }
        if (intTimeMins == 0) {
            txtTimeTakenMins.setText("");
        } else {
            txtTimeTakenMins.setText(String.valueOf(intTimeMins));
        }
        if (intOnOff == 0) {
            linFinances.setVisibility(View.VISIBLE);
        } else {
            linFinances.setVisibility(View.GONE);
        }

        // This is the state stored at last launch. When the purchase query finishes,
        // recheckPurchase may change the button's visibility again.
        if (strRemoveAds.equals("0")) {
            btnUpgrade.setVisibility(View.VISIBLE);
        } else {
            btnUpgrade.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String strAppName = getString(R.string.app_name);
        String strAppStore = getString(R.string.app_store);
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            //settings button
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            return true;
        }
        else if (id == R.id.action_review) {
            // The app_store string resource picks the storefront. "Google" opens the Play listing
            // for this package, and any other value opens the Amazon appstore scheme.
            if (strAppStore.equals("Google")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + getPackageName())));
            }
            return true;
        }
        else if (id == R.id.action_apps) {
            // The same storefront choice applies to the developer's app list.
            if (strAppStore.equals("Google")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?asin=YOUR_ASIN&showAll=1")));
            }
            return true;
        }
        else if (id == R.id.action_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The shared text combines the app name resource with a fixed web page link.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this " + strAppName + " app. https://www.pricingtools.example/craft-calculator.aspx");
            startActivity(Intent.createChooser(shareIntent, "Share"));
            return true;
        }
        else if (id == R.id.action_removeads) {
            // Uses the flag loaded in onCreate. A purchase confirmed later in this session still
            // opens the upgrade screen until the activity is recreated.
            if (strRemoveAds.equals("0")) {
                Intent intent = new Intent(this, UpgradeActivity.class);
                startActivity(intent);
            }
            else {
                Toast.makeText(this, "You have already upgraded!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * BILLING FUNCTIONS
     * Setup, Connect, Acknowledge
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // The purchases list is not examined here. Ownership is decided only by the query in
            // GetPurchasesHistory.
            Log.d("TAG", "PURCHASESUPDATED");
            Log.d("TAG", "Purchase code - " + billingResult.getResponseCode());
            billingResult.getResponseCode();
        }
    };

    /**
     * Builds the client with the update listener and pending purchases enabled, then starts an
     * asynchronous connection. The purchase query is made only from the success callback.
     */
    private void billingSetup()
    {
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
                if ( billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK )
                {
                    // The BillingClient is ready.
                    Log.i(TAG, "OnBillingSetupFinish connected");
                    // The client must be connected before queryPurchasesAsync is called, so the
                    // query starts here and not straight after startConnection.
                    GetPurchasesHistory();
                }
                else {
                    // On failure recheckPurchase is not reached, so the stored RemoveAds value and
                    // the button stay as onCreate set them.
                    Log.i(TAG, "OnBillingSetupFinish failed");
                }

            }
            @Override
            public void onBillingServiceDisconnected()
            {
                // Only logged. No reconnect is attempted, so the purchase state is not refreshed
                // again during this activity's life.
                Log.i(TAG, "OnBillingSetupFinish connection lost");
            }
        });
    }


    //PUSH BUTTON

    public void btnClear(View view) {
        //Hide the keyboard
        try
        {
            // Any exception while hiding the keyboard is swallowed, so clearing the fields still
            // goes ahead.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        catch (Exception e)
        {
            //
        }

        EditText txtMaterials = findViewById(R.id.txtMaterials);
        EditText txtItemsMade = findViewById(R.id.txtItemsMade);
        EditText txtTimeTakenHrs = findViewById(R.id.txtTimeTakenHrs);
        EditText txtTimeTakenMins = findViewById(R.id.txtTimeTakenMins);

        //Save general settings
        SharedPreferences set = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        String strMaterials = txtMaterials.getText().toString();
        Integer intItemsMade = 0;
        Integer intTimeHrs = 0;
        Integer intTimeMins = 0;

        //convert text box values to integer
        try
        {
            intItemsMade = Integer.parseInt(txtItemsMade.getText().toString());
        }
        catch (NumberFormatException e)
        {
            intItemsMade = 0;
        }
        try
        {
            intTimeHrs = Integer.parseInt(txtTimeTakenHrs.getText().toString());
        }
        catch (NumberFormatException e)
        {
            intTimeHrs = 0;
        }
        try
        {
            intTimeMins = Integer.parseInt(txtTimeTakenMins.getText().toString());
        }
        catch (NumberFormatException e)
        {
            intTimeMins = 0;
        }

        //clear text box values
        txtMaterials.setText("");
        txtItemsMade.setText("");
        txtTimeTakenHrs.setText("");
        txtTimeTakenMins.setText("");

        // Moving focus to the materials box and then releasing it leaves no field holding focus
        // after the reset.
        txtMaterials.requestFocus();
        txtMaterials.clearFocus();

        //set values to 0
        //Save the values to app preferences
        SharedPreferences.Editor edi = set.edit();
        // "0" and the integer zeros are the values onCreate treats as unset, so the next launch
        // shows these boxes empty.
        edi.putString("Materials", "0");
        edi.putInt("ItemsMade", 0);
        edi.putInt("TimeHrs", 0);
        edi.putInt("TimeMins", 0);
        // commit writes synchronously before returning.
        edi.commit();
    }

    /**
     * Reads the form, saves it to preferences, then either shows a prompt or opens CalcActivity.
     * Values are saved even when validation then stops the calculation.
     */
    public void btnCalculate(View view) {
        //Get values from text boxes and save them
        EditText txtMaterials = findViewById(R.id.txtMaterials);
        EditText txtItemsMade = findViewById(R.id.txtItemsMade);
        EditText txtTimeTakenHrs = findViewById(R.id.txtTimeTakenHrs);
        EditText txtTimeTakenMins = findViewById(R.id.txtTimeTakenMins);

        //Save general settings
        SharedPreferences set = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        Integer intOnOff = set.getInt("OnOff", 0);

        String strHourlyWage = "";
        String strMarkup = "";
        // When finances are hidden (OnOff is 1), wage and markup are not read from the screen.
        // Their stored values are left unchanged below.
        if (intOnOff == 0) {
            EditText txtHourlyRate = findViewById(R.id.txtHourlyRate);
            EditText txtMarkup = findViewById(R.id.txtMarkup);
            strHourlyWage = txtHourlyRate.getText().toString();
            strMarkup = txtMarkup.getText().toString();
        }

        String strMaterials = txtMaterials.getText().toString();
        Integer intItemsMade = 0;
        Integer intTimeHrs = 0;
        Integer intTimeMins = 0;

        //convert text box values to integer
        try
        {
            // Empty or non-integer text falls back to 0. For example, "" or "2.5" both give 0,
            // which then triggers the "no. of items" prompt.
            intItemsMade = Integer.parseInt(txtItemsMade.getText().toString());
        }
        catch (NumberFormatException e)
        {
            intItemsMade = 0;
        }
        try
        {
            intTimeHrs = Integer.parseInt(txtTimeTakenHrs.getText().toString());
        }
        catch (NumberFormatException e)
        {
            intTimeHrs = 0;
        }
        try
        {
            intTimeMins = Integer.parseInt(txtTimeTakenMins.getText().toString());
        }
        catch (NumberFormatException e)
        {
            intTimeMins = 0;
        }

        //Save the values to app preferences
        SharedPreferences.Editor edi = set.edit();
        // Materials is stored as raw text with no numeric check. Wage and markup are stored the
        // same way.
        edi.putString("Materials", strMaterials);
        edi.putInt("ItemsMade", intItemsMade);
        edi.putInt("TimeHrs", intTimeHrs);
        edi.putInt("TimeMins", intTimeMins);
        if (intOnOff == 0) {
            edi.putString("HourlyWage", strHourlyWage);
            edi.putString("Markup", strMarkup);
        }
        // The synchronous commit means the values are written before CalcActivity is started.
        edi.commit();

        // The item count is checked first, then the time. For example, 3 items with 0h 45m
        // proceeds, while 3 items with 0h 0m asks for the time.
        if (intItemsMade == 0) {
            Toast.makeText(this, "Please enter no. of items.", Toast.LENGTH_SHORT).show();
        } else if (intTimeHrs == 0 && intTimeMins == 0) {
            Toast.makeText(this, "Please enter the time taken to make the items.", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, CalcActivity.class);
            startActivity(intent);
        }
    }

    public void btnUpgrade(View view) {
        Intent intent = new Intent(this, UpgradeActivity.class);
        startActivity(intent);
    }

    /**
     * Acts only on a purchase that is PURCHASED and not yet acknowledged. Pending or already
     * acknowledged purchases leave preferences untouched.
     */
    void verifyPayment(Purchase purchase)
    {
        Log.d("TAG", "Purchase CHECK");

        //If purchased not yet acknowledged
        if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // Acknowledgement is asynchronous. Its callback stores "1" on an OK response and "0"
            // on any other response.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    billingResult -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)  {
                            Log.d("TAG", "Purchase found and updated");
                            //Set ads value to 1, no ads
                            SharedPreferences set = getSharedPreferences(PREFS_NAME, 0);
                            SharedPreferences.Editor edi = set.edit();
                            edi.putString("RemoveAds", "1");
                            edi.commit();
                        } else {
                            //Set ads value to 0, show ads, just in case
                            Log.d("TAG", "Purchase not found, show ads");
                            SharedPreferences set = getSharedPreferences(PREFS_NAME, 0);
                            SharedPreferences.Editor edi = set.edit();
                            edi.putString("RemoveAds", "0");
                            edi.commit();
                        }
                    });
        }
    }

    /**
     * Asks the connected client for owned in-app products. Any purchase in the PURCHASED state
     * sets intPurchaseFlag, and then recheckPurchase applies the result.
     */
    public void GetPurchasesHistory()
    {
        Log.i(TAG, "GetPurchasesHistory");
        try
        {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.INAPP).build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult,
                                                     List<Purchase> purchases) {
                    // A non-OK response or a null list skips the loop but still reaches
                    // recheckPurchase. If the flag is still 0, that stores "0" and shows the
                    // button.
                    if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null )
                    {
                        //Iterate over purchased items
                        Log.i(TAG, "onQueryPurchasesResponse2");
                        for (Purchase purchase : purchases)
                        {
                            Log.i(TAG, "PURCHASE INFO " + purchase.getPurchaseState());
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                            {
                                Log.d("TAG", "PURCHASE FOUND");
                                intPurchaseFlag = 1;
                            }
                        }
                    }

                    // This runs whatever the query returned, so the stored flag and button always
                    // reflect intPurchaseFlag once the query answers.
                    recheckPurchase();
                }
            });
        }
        catch (Exception e)
        {
            // If starting the query throws, it is only logged, and recheckPurchase does not run.
            Log.d("TAG", "ERROR THERE IS AN ERROR GOING ON!");
        }
    }

    /**
     * Writes the current ownership to RemoveAds and sets the button's visibility to match. Owned
     * hides it with INVISIBLE, which keeps its layout space, whereas onCreate uses GONE.
     */
    public void recheckPurchase() {
        SharedPreferences set = getSharedPreferences(PREFS_NAME, 0);

        //Check its present and correct
        if (intPurchaseFlag == 1) {
            Log.d("TAG", "ITEM ALREADY OWNED");
            //update set
            SharedPreferences.Editor edi = set.edit();
            edi.putString("RemoveAds", "1");
            edi.commit();
            Log.d("TAG", "ITEM ALREADY OWNED END");
            //Set button to hidden
            Button btnUpgrade = (Button) findViewById(R.id.btnUpgrade);
            btnUpgrade.setVisibility(View.INVISIBLE);
        } else {
            Log.d("TAG", "Purchase is NOT found END");
            //update set
            SharedPreferences.Editor edi = set.edit();
            edi.putString("RemoveAds", "0");
            edi.commit();
            //Set button to visible
            Button btnUpgrade = (Button) findViewById(R.id.btnUpgrade);
            btnUpgrade.setVisibility(View.VISIBLE);
        }
    }
}
