/*
 * Binds the activity_main layout's views to typed fields so calling code can reach the calculator
 * inputs, labels, buttons and toolbar without repeated lookups. Control runs from inflate to bind:
 * inflate builds the view tree from R.layout.activity_main, optionally attaches it to a parent,
 * and passes its root to bind. bind looks up each of twenty views by id and only then calls the
 * private constructor. Because bind is the only path to the constructor, every field of a returned
 * instance is final and non-null, and the instance holds no other state. A layout missing any
 * listed id yields an exception instead of a binding.
 */
package co.uk.obderia.craftpricingcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.obderia.craftpricingcalculator.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its declared type
   * means the layout's top-level element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView lblFirstUse;

  @NonNull
  public final TextView lblHourlyWage;

  @NonNull
  public final TextView lblIntro;

  @NonNull
  public final TextView lblItemsMade;

  @NonNull
  public final TextView lblMaterials;

  @NonNull
  public final TextView lblRetailMarkup;

  @NonNull
  public final TextView lblSeperator;

  @NonNull
  public final TextView lblTimeTaken;

  @NonNull
  public final LinearLayout linFinances;

  @NonNull
  public final LinearLayout linTimeTaken;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText txtHourlyRate;

  @NonNull
  public final EditText txtItemsMade;

  @NonNull
  public final EditText txtMarkup;

  @NonNull
  public final EditText txtMaterials;

  @NonNull
  public final EditText txtTimeTakenHrs;

  @NonNull
  public final EditText txtTimeTakenMins;

  /**
   * Private so that bind, after checking every lookup, is the only caller; it just stores each
   * reference.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCalculate,
      @NonNull Button btnClear, @NonNull Button btnUpgrade, @NonNull TextView lblFirstUse,
      @NonNull TextView lblHourlyWage, @NonNull TextView lblIntro, @NonNull TextView lblItemsMade,
      @NonNull TextView lblMaterials, @NonNull TextView lblRetailMarkup,
      @NonNull TextView lblSeperator, @NonNull TextView lblTimeTaken,
      @NonNull LinearLayout linFinances, @NonNull LinearLayout linTimeTaken,
      @NonNull MaterialToolbar toolbar, @NonNull EditText txtHourlyRate,
      @NonNull EditText txtItemsMade, @NonNull EditText txtMarkup, @NonNull EditText txtMaterials,
      @NonNull EditText txtTimeTakenHrs, @NonNull EditText txtTimeTakenMins) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnClear = btnClear;
    this.btnUpgrade = btnUpgrade;
    this.lblFirstUse = lblFirstUse;
    this.lblHourlyWage = lblHourlyWage;
    this.lblIntro = lblIntro;
    this.lblItemsMade = lblItemsMade;
    this.lblMaterials = lblMaterials;
    this.lblRetailMarkup = lblRetailMarkup;
    this.lblSeperator = lblSeperator;
    this.lblTimeTaken = lblTimeTaken;
    this.linFinances = linFinances;
    this.linTimeTaken = linTimeTaken;
    this.toolbar = toolbar;
    this.txtHourlyRate = txtHourlyRate;
    this.txtItemsMade = txtItemsMade;
    this.txtMarkup = txtMarkup;
    this.txtMaterials = txtMaterials;
    this.txtTimeTakenHrs = txtTimeTakenHrs;
    this.txtTimeTakenMins = txtTimeTakenMins;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, leaving the returned
   * root detached for the caller to place.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately below, so the root passed to bind is always the
    // layout's own top view rather than the parent, which bind's cast depends on.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit: each lookup first stores its id in id, then
    // breaks out on null. After a break, id names the first missing view in the order listed here.
    missingId: {
      id = R.id.btnCalculate;
      // The result is typed by assignment, so a view with the right id but a different class fails
      // with ClassCastException rather than breaking out.
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.lblFirstUse;
      TextView lblFirstUse = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstUse == null) {
        break missingId;
      }

      id = R.id.lblHourlyWage;
      TextView lblHourlyWage = ViewBindings.findChildViewById(rootView, id);
      if (lblHourlyWage == null) {
        break missingId;
      }

      id = R.id.lblIntro;
      TextView lblIntro = ViewBindings.findChildViewById(rootView, id);
      if (lblIntro == null) {
        break missingId;
      }

      id = R.id.lblItemsMade;
      TextView lblItemsMade = ViewBindings.findChildViewById(rootView, id);
      if (lblItemsMade == null) {
        break missingId;
      }

      id = R.id.lblMaterials;
      TextView lblMaterials = ViewBindings.findChildViewById(rootView, id);
      if (lblMaterials == null) {
        break missingId;
      }

      id = R.id.lblRetailMarkup;
      TextView lblRetailMarkup = ViewBindings.findChildViewById(rootView, id);
      if (lblRetailMarkup == null) {
        break missingId;
      }

      id = R.id.lblSeperator;
      TextView lblSeperator = ViewBindings.findChildViewById(rootView, id);
      if (lblSeperator == null) {
        break missingId;
      }

      id = R.id.lblTimeTaken;
      TextView lblTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (lblTimeTaken == null) {
        break missingId;
      }

      id = R.id.linFinances;
      LinearLayout linFinances = ViewBindings.findChildViewById(rootView, id);
      if (linFinances == null) {
        break missingId;
      }

      id = R.id.linTimeTaken;
      LinearLayout linTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (linTimeTaken == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHourlyRate;
      EditText txtHourlyRate = ViewBindings.findChildViewById(rootView, id);
      if (txtHourlyRate == null) {
        break missingId;
      }

      id = R.id.txtItemsMade;
      EditText txtItemsMade = ViewBindings.findChildViewById(rootView, id);
      if (txtItemsMade == null) {
        break missingId;
      }

      id = R.id.txtMarkup;
      EditText txtMarkup = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkup == null) {
        break missingId;
      }

      id = R.id.txtMaterials;
      EditText txtMaterials = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterials == null) {
        break missingId;
      }

      id = R.id.txtTimeTakenHrs;
      EditText txtTimeTakenHrs = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTakenHrs == null) {
        break missingId;
      }

      id = R.id.txtTimeTakenMins;
      EditText txtTimeTakenMins = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTakenMins == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root
      // element to be a CoordinatorLayout, otherwise ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, btnCalculate, btnClear,
          btnUpgrade, lblFirstUse, lblHourlyWage, lblIntro, lblItemsMade, lblMaterials,
          lblRetailMarkup, lblSeperator, lblTimeTaken, linFinances, linTimeTaken, toolbar,
          txtHourlyRate, txtItemsMade, txtMarkup, txtMaterials, txtTimeTakenHrs, txtTimeTakenMins);
    }
    // getResourceName gives the full package:type/entry name, so if txtMarkup were absent the
    // message would end in co.uk.obderia.craftpricingcalculator:id/txtMarkup. Only the first
    // missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
