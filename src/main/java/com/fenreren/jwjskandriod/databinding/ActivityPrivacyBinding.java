/*
 * Binds the views of the activity_privacy layout to typed fields: two ConstraintLayouts, two
 * ImageViews and four TextViews under a LinearLayout root. Both inflate overloads build the layout
 * and hand the root to bind. bind looks up each child by id in a fixed order and stops at the
 * first that is missing, naming it in a NullPointerException. A finished binding holds only
 * non-null views, so fields can be used without checks.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDaochu;

  @NonNull
  public final ConstraintLayout clTuijian;

  @NonNull
  public final ImageView imgOne5;

  @NonNull
  public final ImageView imgOne6;

  @NonNull
  public final TextView tvOne5;

  @NonNull
  public final TextView tvOne6;

  @NonNull
  public final TextView tvOneQuanxian;

  @NonNull
  public final TextView tvTwoQuanxian;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDaochu, @NonNull ConstraintLayout clTuijian,
      @NonNull ImageView imgOne5, @NonNull ImageView imgOne6, @NonNull TextView tvOne5,
      @NonNull TextView tvOne6, @NonNull TextView tvOneQuanxian, @NonNull TextView tvTwoQuanxian) {
    this.rootView = rootView;
    this.clDaochu = clDaochu;
    this.clTuijian = clTuijian;
    this.imgOne5 = imgOne5;
    this.imgOne6 = imgOne6;
    this.tvOne5 = tvOne5;
    this.tvOne6 = tvOne6;
    this.tvOneQuanxian = tvOneQuanxian;
    this.tvTwoQuanxian = tvTwoQuanxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the view is built without a parent, so it is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs; attaching is done by hand below, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves that
    // id in place for the message after the block; for example, a missing tv_one6 stops the search
    // before tv_one_quanxian is tried.
    missingId: {
      id = R.id.cl_daochu;
      ConstraintLayout clDaochu = ViewBindings.findChildViewById(rootView, id);
      if (clDaochu == null) {
        break missingId;
      }

      id = R.id.cl_tuijian;
      ConstraintLayout clTuijian = ViewBindings.findChildViewById(rootView, id);
      if (clTuijian == null) {
        break missingId;
      }

      id = R.id.img_one5;
      ImageView imgOne5 = ViewBindings.findChildViewById(rootView, id);
      if (imgOne5 == null) {
        break missingId;
      }

      id = R.id.img_one6;
      ImageView imgOne6 = ViewBindings.findChildViewById(rootView, id);
      if (imgOne6 == null) {
        break missingId;
      }

      id = R.id.tv_one5;
      TextView tvOne5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne5 == null) {
        break missingId;
      }

      id = R.id.tv_one6;
      TextView tvOne6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne6 == null) {
        break missingId;
      }

      id = R.id.tv_one_quanxian;
      TextView tvOneQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvOneQuanxian == null) {
        break missingId;
      }

      id = R.id.tv_two_quanxian;
      TextView tvTwoQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoQuanxian == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; a root of another type than LinearLayout
      // throws ClassCastException here.
      return new ActivityPrivacyBinding((LinearLayout) rootView, clDaochu, clTuijian, imgOne5,
          imgOne6, tvOne5, tvOne6, tvOneQuanxian, tvTwoQuanxian);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
