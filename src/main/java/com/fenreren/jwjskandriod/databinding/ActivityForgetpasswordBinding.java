/*
 * Binds the activity_forgetpassword layout, with a LinearLayout root, to two EditText fields, two
 * ImageViews and a TextView. Inflation goes through bind, which checks the five ids in order and
 * constructs the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPasswordOne;

  @NonNull
  public final EditText edPasswordTwo;

  @NonNull
  public final ImageView imgShowOne;

  @NonNull
  public final ImageView imgShowTwo;

  @NonNull
  public final TextView tvOk;

  /**
   * Private constructor reached only from bind, so each field holds a view that was actually
   * found.
   */
  private ActivityForgetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edPasswordOne, @NonNull EditText edPasswordTwo,
      @NonNull ImageView imgShowOne, @NonNull ImageView imgShowTwo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edPasswordOne = edPasswordOne;
    this.edPasswordTwo = edPasswordTwo;
    this.imgShowOne = imgShowOne;
    this.imgShowTwo = imgShowTwo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this returns the new root, not parent, before bind runs on
    // it.
    View root = inflater.inflate(R.layout.activity_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // With ed_password_one and tv_ok both absent, only ed_password_one is reported, because it
      // is looked up first.
      id = R.id.ed_password_one;
      EditText edPasswordOne = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordOne == null) {
        break missingId;
      }

      id = R.id.ed_password_two;
      EditText edPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordTwo == null) {
        break missingId;
      }

      id = R.id.img_show_one;
      ImageView imgShowOne = ViewBindings.findChildViewById(rootView, id);
      if (imgShowOne == null) {
        break missingId;
      }

      id = R.id.img_show_two;
      ImageView imgShowTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgShowTwo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Needs rootView to be the LinearLayout itself; any other root type throws
      // ClassCastException here.
      return new ActivityForgetpasswordBinding((LinearLayout) rootView, edPasswordOne,
          edPasswordTwo, imgShowOne, imgShowTwo, tvOk);
    }
    // The message uses the resource name, not the raw integer, so it reads as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
