/*
 * Wraps the item_stack_title layout, whose root is itself an AppCompatTextView. bind needs no
 * child lookup: it casts the root once and exposes it both through getRoot and as tvDimension, so
 * both refer to the same view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class ItemStackTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDimension;

  private ItemStackTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDimension) {
    this.rootView = rootView;
    this.tvDimension = tvDimension;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stack_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStackTitleBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check takes the place of the missing-view check; a
    // null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here, before any binding
    // is built.
    AppCompatTextView tvDimension = (AppCompatTextView) rootView;

    return new ItemStackTitleBinding((AppCompatTextView) rootView, tvDimension);
  }
}
