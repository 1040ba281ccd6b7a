/*
 * Binds the include_bookdetail_right_top layout, whose LinearLayout root is also exposed as
 * bookDetailMenuRight and holds two ImageViews. bind reuses the root for bookDetailMenuRight
 * without a lookup, then searches for ivLanguageSelect and ivShare in that order. The first one
 * not found is reported through a NullPointerException. The inflate overloads only create the view
 * hierarchy and feed it to bind.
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

public final class IncludeBookdetailRightTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookDetailMenuRight;

  @NonNull
  public final ImageView ivLanguageSelect;

  @NonNull
  public final ImageView ivShare;

  private IncludeBookdetailRightTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookDetailMenuRight, @NonNull ImageView ivLanguageSelect,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.bookDetailMenuRight = bookDetailMenuRight;
    this.ivLanguageSelect = ivLanguageSelect;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookdetailRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookdetailRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bookdetail_right_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookdetailRightTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this field's view, so bookDetailMenuRight and getRoot() return the same object
      // and no lookup can fail for it.
      LinearLayout bookDetailMenuRight = (LinearLayout) rootView;

      id = R.id.ivLanguageSelect;
      ImageView ivLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelect == null) {
        break missingId;
      }

      // Reached only after ivLanguageSelect was found; if both are missing, the error names
      // ivLanguageSelect, because id is overwritten only after a successful lookup.
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      return new IncludeBookdetailRightTopBinding((LinearLayout) rootView, bookDetailMenuRight,
          ivLanguageSelect, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
