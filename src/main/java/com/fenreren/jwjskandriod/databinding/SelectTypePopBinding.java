/*
 * Exposes the select_type_pop layout: a FrameLayout root with a LinearLayout, llBookPopItem, and
 * three AppCompatTextViews, tvSelectAll, tvSelectChunAi and tvSelectYanQing. The inflate overloads
 * produce the view tree and pass it to bind, which finds each child by ID beneath the root and
 * builds the binding only when all four are present. findChildViewById is generic, so each result
 * takes the type of the variable it is assigned to, and a view of another class under the same ID
 * fails with a cast error rather than the missing-view error.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class SelectTypePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBookPopItem;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvSelectChunAi;

  @NonNull
  public final AppCompatTextView tvSelectYanQing;

  private SelectTypePopBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBookPopItem,
      @NonNull AppCompatTextView tvSelectAll, @NonNull AppCompatTextView tvSelectChunAi,
      @NonNull AppCompatTextView tvSelectYanQing) {
    this.rootView = rootView;
    this.llBookPopItem = llBookPopItem;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectChunAi = tvSelectChunAi;
    this.tvSelectYanQing = tvSelectYanQing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTypePopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; the first null breaks out with id still set to that view's
    // ID, and no later view is searched.
    missingId: {
      id = R.id.ll_book_pop_item;
      LinearLayout llBookPopItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookPopItem == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectChunAi;
      AppCompatTextView tvSelectChunAi = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChunAi == null) {
        break missingId;
      }

      id = R.id.tvSelectYanQing;
      AppCompatTextView tvSelectYanQing = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectYanQing == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a FrameLayout.
      return new SelectTypePopBinding((FrameLayout) rootView, llBookPopItem, tvSelectAll,
          tvSelectChunAi, tvSelectYanQing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
