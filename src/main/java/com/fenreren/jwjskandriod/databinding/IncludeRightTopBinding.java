/*
 * Binds the include_right_top layout, a LinearLayout root exposed both through getRoot() and as
 * bookDetailMenuRight, with two ImageViews, ivOne and ivTwo. bind skips any lookup for the root
 * field, then requires ivOne and ivTwo to be descendants of the root, checked in that order. A
 * missing image view aborts the labeled block, and its resource name is put into a
 * NullPointerException.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class IncludeRightTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookDetailMenuRight;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  private IncludeRightTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookDetailMenuRight, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.bookDetailMenuRight = bookDetailMenuRight;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent set to true needs a non-null parent, or
    // addView below throws.
    View root = inflater.inflate(R.layout.include_right_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout bookDetailMenuRight = (LinearLayout) rootView;

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // If ivOne is also missing, this line is never reached, so only the first missing ID is ever
      // reported.
      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as the binding root and once as
      // bookDetailMenuRight.
      return new IncludeRightTopBinding((LinearLayout) rootView, bookDetailMenuRight, ivOne, ivTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
