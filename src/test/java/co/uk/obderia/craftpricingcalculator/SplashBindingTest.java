/*
 * Inflates the splash layout through its binding and checks that the image and timer views are
 * direct children of the root and that the title shows the app name.
 */
package co.uk.obderia.craftpricingcalculator;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import co.uk.obderia.craftpricingcalculator.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the splash binding inflates its layout and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class SplashBindingTest {

    @Test
    public void bindsTheImageTitleAndTimer() {
        ActivitySplashBinding binding =
                ActivitySplashBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // Comparing getParent with the root shows the view sits directly under it, not deeper.
        assertEquals(binding.getRoot(), binding.splashActivityImage.getParent());
        assertEquals("Craft Pricing Calculator", binding.splashActivityTitle.getText().toString());
        assertEquals(binding.getRoot(), binding.timer.getParent());
    }
}
