/*
 * Binds the activity_settings layout's views (a save button, labels, a SwitchCompat, a toolbar and
 * three text inputs) to typed final fields. inflate builds the tree from
 * R.layout.activity_settings and hands its root to bind, which resolves eleven ids in a fixed
 * order and constructs the binding only when all are found. The private constructor makes bind the
 * sole source of instances, so no field of a returned binding is null. The names toolbar,
 * lblHourlyWage, lblIntro, lblRetailMarkup, txtHourlyRate and txtMarkup also appear in the main
 * layout's binding, but each binding resolves them only within its own root.
 */
package co.uk.obderia.craftpricingcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.obderia.craftpricingcalculator.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top-level view of this layout, reachable only through getRoot; its type means the layout must
   * start with a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView lblCurrency;

  @NonNull
  public final TextView lblCustom;

  @NonNull
  public final TextView lblHourlyWage;

  @NonNull
  public final TextView lblIntro;

  @NonNull
  public final TextView lblRetailMarkup;

  @NonNull
  public final SwitchCompat swiOnOff;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText txtCurrencySymbol;

  @NonNull
  public final EditText txtHourlyRate;

  @NonNull
  public final EditText txtMarkup;

  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSave,
      @NonNull TextView lblCurrency, @NonNull TextView lblCustom, @NonNull TextView lblHourlyWage,
      @NonNull TextView lblIntro, @NonNull TextView lblRetailMarkup, @NonNull SwitchCompat swiOnOff,
      @NonNull MaterialToolbar toolbar, @NonNull EditText txtCurrencySymbol,
      @NonNull EditText txtHourlyRate, @NonNull EditText txtMarkup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lblCurrency = lblCurrency;
    this.lblCustom = lblCustom;
    this.lblHourlyWage = lblHourlyWage;
    this.lblIntro = lblIntro;
    this.lblRetailMarkup = lblRetailMarkup;
    this.swiOnOff = swiOnOff;
    this.toolbar = toolbar;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtHourlyRate = txtHourlyRate;
    this.txtMarkup = txtMarkup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of parent, which
    // bind needs for its cast; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view that was not found
    // and the code after the block can name it.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lblCurrency;
      TextView lblCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrency == null) {
        break missingId;
      }

      id = R.id.lblCustom;
      TextView lblCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblCustom == null) {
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

      id = R.id.lblRetailMarkup;
      TextView lblRetailMarkup = ViewBindings.findChildViewById(rootView, id);
      if (lblRetailMarkup == null) {
        break missingId;
      }

      id = R.id.swiOnOff;
      // A swiOnOff element of any class other than SwitchCompat fails on this assignment with
      // ClassCastException, not with the missing-view exception.
      SwitchCompat swiOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swiOnOff == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCurrencySymbol;
      EditText txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txtHourlyRate;
      EditText txtHourlyRate = ViewBindings.findChildViewById(rootView, id);
      if (txtHourlyRate == null) {
        break missingId;
      }

      id = R.id.txtMarkup;
      EditText txtMarkup = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkup == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, btnSave, lblCurrency,
          lblCustom, lblHourlyWage, lblIntro, lblRetailMarkup, swiOnOff, toolbar,
          txtCurrencySymbol, txtHourlyRate, txtMarkup);
    }
    // Builds the message from the resource's full name, so a layout lacking lblCustom fails with a
    // message ending in co.uk.obderia.craftpricingcalculator:id/lblCustom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
