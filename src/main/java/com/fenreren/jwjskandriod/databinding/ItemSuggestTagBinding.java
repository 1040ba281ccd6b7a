/*
 * Wraps item_suggest_tag, a layout made of a single AppCompatTextView. bind casts that root once
 * and gives the same view to both rootView and txtCollectTab, so changes made through either field
 * affect one widget.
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

public final class ItemSuggestTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtCollectTab;

  private ItemSuggestTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtCollectTab) {
    this.rootView = rootView;
    this.txtCollectTab = txtCollectTab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and only added to parent when attachToParent is true. That case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestTagBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is the only case reported by message; a root of
    // another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView txtCollectTab = (AppCompatTextView) rootView;

    return new ItemSuggestTagBinding((AppCompatTextView) rootView, txtCollectTab);
  }
}
