/*
 * Inflates the activity_calc layout and binds it. inflate builds the views and can add them to a
 * parent, then bind finds the toolbar under the root CoordinatorLayout and fails if it is absent.
 */
package co.uk.obderia.craftpricingcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.obderia.craftpricingcalculator.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the activity_calc layout, holding its toolbar; CalcActivity looks up the
 * result labels itself.
 */
public final class ActivityCalcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCalcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. addView below attaches the
    // root when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that, after a break out of this labelled block, the message
    // below names the view that was missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // Skips the return and falls through to the exception.
        break missingId;
      }

      return new ActivityCalcBinding((CoordinatorLayout) rootView, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the error says which ID was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
