/*
 * Binds the activity_recharge layout: a FrameLayout root containing a RecyclerView and a TextView.
 * Either inflate overload loads the layout and defers to bind. bind finds rv_recharge and then
 * tvNullData, stops at the first one that is absent and throws a NullPointerException with that
 * id's resource name.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecharge;

  /**
   * This view is bound next to the list regardless of the list's contents. Showing or hiding it as
   * the data changes is left to the caller.
   */
  @NonNull
  public final TextView tvNullData;

  private ActivityRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRecharge, @NonNull TextView tvNullData) {
    this.rootView = rootView;
    this.rvRecharge = rvRecharge;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      // This point is reached only after rv_recharge was found. If tvNullData is missing, the
      // message names tvNullData, not the list.
      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // The root cast succeeds only while the layout's top element is a FrameLayout.
      return new ActivityRechargeBinding((FrameLayout) rootView, rvRecharge, tvNullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
