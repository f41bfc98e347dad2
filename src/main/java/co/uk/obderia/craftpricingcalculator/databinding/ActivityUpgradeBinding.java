/*
 * Binds the activity_upgrade layout's two buttons, two labels and toolbar to typed fields on a
 * CoordinatorLayout root. inflate builds R.layout.activity_upgrade without attaching it through
 * the inflater, adds it to the parent only on request, and hands the root to bind. bind resolves
 * the five ids in order, storing each id before its lookup so that a failure reports the first
 * missing view by name. The private constructor is reached only when every lookup succeeded, so no
 * field of a binding is null.
 */
package co.uk.obderia.craftpricingcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.obderia.craftpricingcalculator.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityUpgradeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to CoordinatorLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView lblUpgrade1;

  @NonNull
  public final TextView lblUpgrade2;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityUpgradeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUpgrade, @NonNull TextView lblUpgrade1, @NonNull TextView lblUpgrade2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpgrade = btnUpgrade;
    this.lblUpgrade1 = lblUpgrade1;
    this.lblUpgrade2 = lblUpgrade2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView; with a parent, it supplies
   * layout params during inflation and then receives the root.
   */
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.lblUpgrade1;
      TextView lblUpgrade1 = ViewBindings.findChildViewById(rootView, id);
      if (lblUpgrade1 == null) {
        break missingId;
      }

      id = R.id.lblUpgrade2;
      TextView lblUpgrade2 = ViewBindings.findChildViewById(rootView, id);
      if (lblUpgrade2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The btnUpgrade id is also used in the main layout, but this lookup only searches this
      // root, so the two bindings hold different buttons.
      return new ActivityUpgradeBinding((CoordinatorLayout) rootView, btnCancel, btnUpgrade,
          lblUpgrade1, lblUpgrade2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
