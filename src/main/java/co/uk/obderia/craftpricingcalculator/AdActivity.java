/*
 * Shows a full-screen interstitial ad as soon as this screen opens, then hands over to
 * MainActivity. onCreate inflates the layout, starts the Mobile Ads SDK and requests an ad. The
 * load callback stores the ad in mInterstitialAd, attaches a full-screen content callback and
 * shows it at once. Load failure, show failure and dismissal each clear mInterstitialAd and end in
 * goToMainActivity, so each of these outcomes leaves this screen.
 */
package co.uk.obderia.craftpricingcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.uk.obderia.craftpricingcalculator.databinding.ActivityAdBinding;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdActivity extends AppCompatActivity {

    /**
     * Holds an ad only from onAdLoaded until it is dismissed or fails to show; otherwise null,
     * which showInterstitial treats as a reason to move on.
     */
    private InterstitialAd mInterstitialAd;
    private ActivityAdBinding binding;

    private static final String TOAST_TEXT = "Test ads are being shown. "
            + "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";

    private static final String TAG = "AdActivity";

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdBinding.inflate (getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Requested straight after initialize is called, not from its completion listener.
        loadInterstitialAd();
    }

    /** Loads an interstitial ad and shows it as soon as it is ready. */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit ID comes from the interstitial_ad_unit_id string resource; the result
        // arrives later in exactly one of the two callbacks below.
        InterstitialAd.load(this,
            getString(R.string.interstitial_ad_unit_id),
            adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    // Set before show() because navigation after the ad happens only through these
                    // callbacks; without it a dismissed ad would leave the user on this screen.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The reference is dropped before leaving, so the shown ad is not held
                            // afterwards.
                            mInterstitialAd = null;

                            // Start the next activity
                            goToMainActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;

                            // Start the next activity
                            goToMainActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

                    // mInterstitialAd was just assigned, so this takes the show branch.
                    showInterstitial();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load still moves on, so the user is not left waiting on an empty
                    // screen.
                    mInterstitialAd = null;

                    //Start the next activity
                    goToMainActivity();
                }
            });
    }

    /**
     * Shows the interstitial, or moves on if there is none.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            goToMainActivity();
        }
    }

    /** Opens the main screen and closes this one, so Back does not return to it. */
    private void goToMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

}
