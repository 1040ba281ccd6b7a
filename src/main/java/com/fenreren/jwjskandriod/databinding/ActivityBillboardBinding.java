/*
 * Binds the activity_billboard layout's RecyclerView and RadioGroup to final fields. The inflate
 * overloads build that layout and call bind. bind finds both children by id, throws for the first
 * one that is absent, and otherwise wraps them with the LinearLayout root that getRoot returns.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final RadioGroup tabFindLayout;

  private ActivityBillboardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFind,
      @NonNull RadioGroup tabFindLayout) {
    this.rootView = rootView;
    this.rvFind = rvFind;
    this.tabFindLayout = tabFindLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, while a given parent still sets its layout
    // params. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillboardBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // rv_find is checked before tab_find_layout, so if both are absent the message names rv_find.
    missingId: {
      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tab_find_layout;
      RadioGroup tabFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFindLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBillboardBinding((LinearLayout) rootView, rvFind, tabFindLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the id's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
