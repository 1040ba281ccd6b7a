/*
 * Binds the include_main_toolbar layout: a ConstraintLayout root, also exposed as llBgVip, that
 * holds two ImageViews, a RelativeLayout, a TabLayout and an AppCompatTextView. It uses the same
 * field names and IDs as the home toolbar binding but with a ConstraintLayout root type, so the
 * same IDs resolve against a different layout file. bind checks the five children in order and
 * throws a NullPointerException naming the first missing ID. inflate only builds the root and
 * delegates to bind.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class IncludeMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFind;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ConstraintLayout llBgVip;

  @NonNull
  public final RelativeLayout rlSelectType;

  @NonNull
  public final TabLayout tabSuggestLayout;

  @NonNull
  public final AppCompatTextView tvSelectType;

  private IncludeMainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFind, @NonNull ImageView btnMenu,
      @NonNull ConstraintLayout llBgVip, @NonNull RelativeLayout rlSelectType,
      @NonNull TabLayout tabSuggestLayout, @NonNull AppCompatTextView tvSelectType) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnMenu = btnMenu;
    this.llBgVip = llBgVip;
    this.rlSelectType = rlSelectType;
    this.tabSuggestLayout = tabSuggestLayout;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and the root is added by hand below when requested. This
    // way the inflater still reads layout params from parent, but the returned view is the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.include_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFind;
      ImageView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // There is no lookup for llBgVip: it is the root itself, so a root of the wrong type shows
      // up as a ClassCastException on this cast.
      ConstraintLayout llBgVip = (ConstraintLayout) rootView;

      id = R.id.rlSelectType;
      RelativeLayout rlSelectType = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectType == null) {
        break missingId;
      }

      id = R.id.tab_suggest_layout;
      TabLayout tabSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSuggestLayout == null) {
        break missingId;
      }

      // This is the last lookup; for example, if only tvSelectType is absent, the first four
      // lookups succeed and the error names R.id.tvSelectType.
      id = R.id.tvSelectType;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      return new IncludeMainToolbarBinding((ConstraintLayout) rootView, btnFind, btnMenu,
          llBgVip, rlSelectType, tabSuggestLayout, tvSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
