/*
 * Binds the item_recharge_coin layout, in which a FrameLayout root contains a ConstraintLayout, a
 * guideline view and two text views. inflate builds the view tree and then calls bind. bind
 * resolves the four children in a fixed order and returns the holder only when all four are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemRechargeCoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRecharge;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWjb;

  private ItemRechargeCoinBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRecharge, @NonNull View guideline, @NonNull TextView tvPrice,
      @NonNull TextView tvWjb) {
    this.rootView = rootView;
    this.clRecharge = clRecharge;
    this.guideline = guideline;
    this.tvPrice = tvPrice;
    this.tvWjb = tvWjb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent supplies layout params without adding the view; the view
    // is added below when requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_recharge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's id.
    missingId: {
      id = R.id.clRecharge;
      ConstraintLayout clRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clRecharge == null) {
        break missingId;
      }

      // Any view type with this id passes, because the result is assigned to View.
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is checked last, so it is reported only when the three earlier views were all found.
      id = R.id.tv_wjb;
      TextView tvWjb = ViewBindings.findChildViewById(rootView, id);
      if (tvWjb == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes the layout's top element has that type.
      return new ItemRechargeCoinBinding((FrameLayout) rootView, clRecharge, guideline, tvPrice,
          tvWjb);
    }
    // The message uses the resource entry name rather than the raw integer, for example ending in
    // id/tv_price when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
