/*
 * Binds the activity_rechargecoin layout, whose root is a NestedScrollView, exposing five child
 * views: an image, a RecyclerView and three text views. inflate loads the layout and passes its
 * root to bind, which checks iv_google_pay, rcRecharge, tv_balance_yue, tv_recharge and tv_yhxy in
 * that order. The first missing id aborts with a NullPointerException naming it; otherwise the
 * private constructor stores all five views and getRoot returns the scroll view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * 充值金币
 */
public final class ActivityRechargecoinBinding implements ViewBinding {
  /**
   * The root type here is NestedScrollView. getRoot returns that type, and the cast in bind throws
   * a ClassCastException if the layout's top element is changed to something else.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivGooglePay;

  @NonNull
  public final RecyclerView rcRecharge;

  @NonNull
  public final TextView tvBalanceYue;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvYhxy;

  /**
   * The constructor is private, so every instance comes from bind with all five views already
   * confirmed non-null.
   */
  private ActivityRechargecoinBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivGooglePay, @NonNull RecyclerView rcRecharge,
      @NonNull TextView tvBalanceYue, @NonNull TextView tvRecharge, @NonNull TextView tvYhxy) {
    this.rootView = rootView;
    this.ivGooglePay = ivGooglePay;
    this.rcRecharge = rcRecharge;
    this.tvBalanceYue = tvBalanceYue;
    this.tvRecharge = tvRecharge;
    this.tvYhxy = tvYhxy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargecoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargecoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the scroll view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_rechargecoin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargecoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_google_pay;
      ImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.rcRecharge;
      RecyclerView rcRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rcRecharge == null) {
        break missingId;
      }

      // For example, if iv_google_pay and rcRecharge are present but tv_balance_yue is absent, the
      // break leaves id at tv_balance_yue. The exception then names it, and tv_recharge and
      // tv_yhxy are never looked up.
      id = R.id.tv_balance_yue;
      TextView tvBalanceYue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceYue == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Three TextViews appear in a row and could be
      // swapped without a compile error, so tvBalanceYue, tvRecharge and tvYhxy must stay aligned
      // with the parameters.
      return new ActivityRechargecoinBinding((NestedScrollView) rootView, ivGooglePay, rcRecharge,
          tvBalanceYue, tvRecharge, tvYhxy);
    }
    // The message carries the full resource name of the first missing id, in package:id/entry
    // form, which points straight at the absent element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
