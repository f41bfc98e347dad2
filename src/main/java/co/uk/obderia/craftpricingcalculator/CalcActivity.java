/*
 * Computes a craft item's pricing from inputs saved in the MyPrefsFile preferences and shows the
 * results. onCreate reads the saved values, parses the text ones with a 0.0 fallback, derives
 * batch and per-item cost, the retail price after a percentage markup, and the profit, then writes
 * formatted values into the labels. Everything is computed once per creation. btnBack returns to
 * MainActivity.
 */
package co.uk.obderia.craftpricingcalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;

import co.uk.obderia.craftpricingcalculator.databinding.ActivityCalcBinding;

public class CalcActivity extends AppCompatActivity {

    /**
     * Stays "0" until onCreate reads RemoveAds; btnBack compares it with "1".
     */
    String strRemoveAds = "0";

    public static final String PREFS_NAME = "MyPrefsFile";

    private ActivityCalcBinding binding;
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCalcBinding.inflate (getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        setSupportActionBar (binding.toolbar);

        // All inputs are stored as strings except the three ints, so both the key names and the
        // value types must match what the writer stores.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // The defaults apply when a key was never saved, for example a wage of "10.42" and the "£"
        // currency.
        strRemoveAds = (settings.getString ("RemoveAds", "0"));
        String strCurrency = (settings.getString ("Currency", "£"));
        String strHourlyWage = (settings.getString ("HourlyWage", "10.42"));
        String strMarkup = (settings.getString ("Markup", "0"));
        String strMaterials = (settings.getString ("Materials", "0"));
        Integer iItemsMade = (settings.getInt ("ItemsMade", 0));
        Integer iTimeHrs = (settings.getInt ("TimeHrs", 0));
        Integer iTimeMins = (settings.getInt ("TimeMins", 0));

        Integer iTimeToMake = 0;
        Double dHourlyWage = 0.0;
        Double dMarkup = 0.0;
        Double dMaterials = 0.0;
        Double dLabourCostPerMin = 0.0;
        Double dLabourCost = 0.0;
        Double dCostToMakeBatch = 0.0;
        Double dCostToMakeItem = 0.0;
        Double dCostToMakeExGst = 0.0;
        Double dRetailPriceTotal = 0.0;
        Double dRetailProfitBatch = 0.0;
        Double dRetailProfitItem = 0.0;

        // Text that is not a number becomes 0.0 instead of throwing; the wage and markup below do
        // the same.
        try {
            dMaterials = Double.parseDouble (strMaterials);
        } catch(NumberFormatException e){
            dMaterials = 0.0;
        }

        // Total minutes, e.g. 1 h 30 min gives 90.
        iTimeToMake = (iTimeHrs * 60) + iTimeMins;

        try {
            dHourlyWage = Double.parseDouble (strHourlyWage);
        } catch(NumberFormatException e){
            dHourlyWage = 0.0;
        }
        try {
            dMarkup = Double.parseDouble (strMarkup);
        } catch(NumberFormatException e){
            dMarkup = 0.0;
        }

        // Per-minute rate, e.g. 10.42 / 60 is about 0.1737.
        dLabourCostPerMin = (dHourlyWage / 60);
        Double dLabourCostPerItem = 0.0;

        // Materials plus labour for the whole batch, e.g. 5 + 90 × 0.1737 = 20.63.
        dCostToMakeBatch = (dMaterials + ((iTimeToMake) * dLabourCostPerMin));
        //divide by batch size
        dCostToMakeItem = (dCostToMakeBatch / iItemsMade);
        // The division by ItemsMade is floating point, so 0 items throws nothing; 0 / 0 gives NaN,
        // which these checks reset to 0.0. With 3 items, 20.63 / 3 is about 6.88.
        if (Double.isNaN (dCostToMakeBatch)) {
            dCostToMakeBatch = 0.0;
        }

        if (Double.isNaN (dCostToMakeItem)) {
            dCostToMakeItem = 0.0;
        }

        // Find Total and Item Price
        dRetailPriceTotal = ((dCostToMakeBatch * (100 + dMarkup)) / 100);
        // Markup is a percentage added to cost, e.g. 20.63 × (100 + 50) / 100 = 30.945 per batch,
        // and 30.945 / 3 = 10.315 per item.
        Double dRetailPriceItem = (dRetailPriceTotal / iItemsMade);
        if (Double.isNaN (dRetailPriceTotal)) {
            dRetailPriceTotal = 0.0;
        }

        if (Double.isNaN (dRetailPriceItem)) {
            dRetailPriceItem = 0.0;
        }

        // Profit is price minus cost, e.g. 30.945 − 20.63 = 10.315 per batch and 10.315 − 6.877 ≈
        // 3.44 per item.
        dRetailProfitBatch = (dRetailPriceTotal - dCostToMakeBatch);
        dRetailProfitItem = (dRetailPriceItem - dCostToMakeItem);
        if (Double.isNaN (dRetailProfitBatch)) {
            dRetailProfitBatch = 0.0;
        }

        if (Double.isNaN (dRetailProfitItem)) {
            dRetailProfitItem = 0.0;
        }

        // These ids must exist in the layout set above, or the setText calls below fail on a null
        // view.
        TextView lblPrice = findViewById (R.id.lblPrice);
        TextView lblRevenue = findViewById(R.id.lblRevenue);
        TextView lblCostToMakeBatchValue = findViewById(R.id.lblCostToMakeBatchValue);
        TextView lblCostToMakeItemValue = findViewById(R.id.lblCostToMakeItemValue);
        TextView lblProfit = findViewById(R.id.lblProfit);
        TextView lblProfitBatchValue = findViewById(R.id.lblProfitBatchValue);
        TextView lblProfitItemValue = findViewById(R.id.lblProfitItemValue);
        TextView lblIntro3 = findViewById (R.id.lblIntro3);

        // Money values are rounded to two decimals and prefixed with the saved currency symbol.
        lblPrice.setText ("" + strCurrency + String.format ("%.2f", dRetailPriceItem));
        lblCostToMakeBatchValue.setText (" " + strCurrency + String.format ("%.2f", dCostToMakeBatch));
        lblCostToMakeItemValue.setText (" " + strCurrency + String.format ("%.2f", dCostToMakeItem));
        // The markup is shown rounded to a whole number.
        lblProfit.setText("Retail Profit (" + String.format ("%.0f",dMarkup) + "%)");
        lblProfitBatchValue.setText (" " + strCurrency + String.format ("%.2f", dRetailProfitBatch));
        lblProfitItemValue.setText (" " + strCurrency + String.format ("%.2f", dRetailProfitItem));

        lblRevenue.setText (strCurrency + String.format ("%.2f", dRetailPriceTotal));
        lblIntro3.setText ("per batch (of " + iItemsMade.toString() + ")\n");

    }

    /** Returns to the main screen. */
    public void btnBack (View view) {

        if (strRemoveAds.equals ("1")){
            Intent i = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task rather
            // than stacking a new one, closing the activities above it, this one included.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        } else {
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }
    }
}
