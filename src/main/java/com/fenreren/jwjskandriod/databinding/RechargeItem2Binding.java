/*
 * Holds typed references to the views of the recharge_item_2 layout: a ConstraintLayout root and
 * five TextViews found beneath it by ID. Callers either inflate the layout through one of the
 * inflate overloads or wrap an already inflated view with bind, and both paths end in bind. bind
 * resolves every child before it constructs the binding, so an instance exists only when all five
 * views were found and its public fields can be read without null checks.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class RechargeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RechargeItem2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvShengyu, @NonNull TextView tvTime,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShengyu = tvShengyu;
    this.tvTime = tvTime;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so no parent generates layout parameters for the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches below by hand, so the parent still supplies the root's layout
    // parameters while bind receives the inflated item rather than the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recharge_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // missing view; if tv_num is found but tv_price is not, the message names R.id.tv_price.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvValidityPeriod;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new RechargeItem2Binding((ConstraintLayout) rootView, tvNum, tvPrice, tvShengyu,
          tvTime, tvValidityPeriod);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.fenreren.jwjskandriod:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
