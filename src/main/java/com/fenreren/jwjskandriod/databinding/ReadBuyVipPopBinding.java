/*
 * Holds typed references to the views of the read_buy_vip_pop layout, so callers do not have to
 * look them up by ID. A caller gets an instance from inflate, which builds the layout and passes
 * its root to bind, or calls bind on a view tree it already has. bind finds the eight child views
 * one after another and stops at the first one that is absent. Every field is final and set once
 * in the private constructor, so an instance stays tied to the single tree it was bound to.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ReadBuyVipPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final ImageView ivOneVip;

  @NonNull
  public final ImageView ivTwoVip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBollot;

  @NonNull
  public final TextView tvBuymore;

  @NonNull
  public final TextView tvBuymoth;

  @NonNull
  public final TextView tvVipdistance;

  private ReadBuyVipPopBinding(@NonNull ConstraintLayout rootView, @NonNull View ivEmpty,
      @NonNull ImageView ivOneVip, @NonNull ImageView ivTwoVip, @NonNull LinearLayout llBottom,
      @NonNull TextView tvBollot, @NonNull TextView tvBuymore, @NonNull TextView tvBuymoth,
      @NonNull TextView tvVipdistance) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivOneVip = ivOneVip;
    this.ivTwoVip = ivTwoVip;
    this.llBottom = llBottom;
    this.tvBollot = tvBollot;
    this.tvBuymore = tvBuymore;
    this.tvBuymoth = tvBuymoth;
    this.tvVipdistance = tvVipdistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBuyVipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadBuyVipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent still
    // supplies layout params for the root, and the inflater returns the layout root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.read_buy_vip_pop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBuyVipPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the view
    // that was not found. The lookups run in field order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivOneVip;
      ImageView ivOneVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOneVip == null) {
        break missingId;
      }

      id = R.id.ivTwoVip;
      ImageView ivTwoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoVip == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_bollot;
      TextView tvBollot = ViewBindings.findChildViewById(rootView, id);
      if (tvBollot == null) {
        break missingId;
      }

      id = R.id.tv_buymore;
      TextView tvBuymore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuymore == null) {
        break missingId;
      }

      id = R.id.tv_buymoth;
      TextView tvBuymoth = ViewBindings.findChildViewById(rootView, id);
      if (tvBuymoth == null) {
        break missingId;
      }

      id = R.id.tv_vipdistance;
      TextView tvVipdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVipdistance == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReadBuyVipPopBinding((ConstraintLayout) rootView, ivEmpty, ivOneVip, ivTwoVip,
          llBottom, tvBollot, tvBuymore, tvBuymoth, tvVipdistance);
    }
    // Reached only by a break. It turns the numeric ID into its resource name, so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
