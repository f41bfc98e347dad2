/*
 * Edits the shared currency, hourly wage, markup and finances switch that MainActivity reads from
 * "MyPrefsFile". onCreate fills the fields using the same defaults MainActivity uses. btnSave
 * checks the entries, writes them with "Settings" set to 1, and then starts MainActivity so that
 * its onCreate reloads the new values.
 */
package co.uk.obderia.craftpricingcalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.ui.AppBarConfiguration;

import co.uk.obderia.craftpricingcalculator.databinding.ActivitySettingsBinding;

public class SettingsActivity extends AppCompatActivity
{
    /**
     * Must match MainActivity.PREFS_NAME, because both screens share these keys.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    private ActivitySettingsBinding binding;
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        //Load settings
        SharedPreferences set = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String strCurrency = set.getString("Currency", "\u00A3");
        String strHourlyWage = set.getString("HourlyWage", "12.21");
        String strMarkup = set.getString("Markup", "0");
        Integer intOnOff = set.getInt("OnOff", 0);

        EditText txtCurrencySymbol = findViewById(R.id.txtCurrencySymbol);
        EditText txtHourlyRate = findViewById(R.id.txtHourlyRate);
        EditText txtMarkup = findViewById(R.id.txtMarkup);
        SwitchCompat swiOnOff = findViewById(R.id.swiOnOff);

        txtCurrencySymbol.setText(strCurrency);
        txtHourlyRate.setText(strHourlyWage);
        txtMarkup.setText(strMarkup);
        // A stored 1 shows the switch as on, meaning MainActivity hides its finances block.
        if (intOnOff == 0) {
            swiOnOff.setChecked(false);
        }
        else {
            swiOnOff.setChecked(true);
        }
    }

    public void btnSave(View view) {
        try
        {
            //Get values from text boxes and save them
            SharedPreferences set = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

            EditText txtCurrencySymbol = findViewById(R.id.txtCurrencySymbol);
            EditText txtHourlyRate = findViewById(R.id.txtHourlyRate);
            EditText txtMarkup = findViewById(R.id.txtMarkup);
            SwitchCompat swiOnOff = findViewById(R.id.swiOnOff);

            String strCurrency = txtCurrencySymbol.getText().toString();
            String strHourlyWage = txtHourlyRate.getText().toString();
            String strMarkup = txtMarkup.getText().toString();
            Integer intOnOff = 0;
            if (swiOnOff.isChecked()) {
                intOnOff = 1;
            }
            else {
                intOnOff = 0;
            }
            // An empty markup is saved as "0", the same as MainActivity's default.
            if (!strMarkup.equals("")) {
                strMarkup = strMarkup;
            } else {
                strMarkup = "0";
            }
            //Save the values to app preferences
            if (!strCurrency.equals("") && !strHourlyWage.equals("") && !strHourlyWage.equals("0") && !strHourlyWage.equals("0.00")) {
                SharedPreferences.Editor edi = set.edit();
                // Setting this to 1 stops MainActivity from showing the first-use label.
                edi.putInt("Settings", 1);
                edi.putString("Currency", strCurrency);
                edi.putString("HourlyWage", strHourlyWage);
                edi.putString("Markup", strMarkup);
                edi.putInt("OnOff", intOnOff);
                edi.commit();

                // A new MainActivity is started, and its onCreate reads the values just committed.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please enter a currency symbol and an hourly wage.", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            //
        }
    }
}
