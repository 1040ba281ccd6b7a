/*
 * Binds the include_home_toolbar layout, whose LinearLayoutCompat root is also exposed as llBgVip
 * and contains two ImageViews, a RelativeLayout, a TabLayout and an AppCompatTextView. bind
 * resolves the children in field order and stores the root itself in the llBgVip slot. It
 * constructs the binding only after all five lookups succeed. Any absent child stops the sequence
 * at that point and is named in a NullPointerException. The two inflate overloads just produce the
 * root and delegate to bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class IncludeHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnFind;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayoutCompat llBgVip;

  @NonNull
  public final RelativeLayout rlSelectType;

  @NonNull
  public final TabLayout tabSuggestLayout;

  @NonNull
  public final AppCompatTextView tvSelectType;

  private IncludeHomeToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnFind, @NonNull ImageView btnMenu,
      @NonNull LinearLayoutCompat llBgVip, @NonNull RelativeLayout rlSelectType,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeToolbarBinding bind(@NonNull View rootView) {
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

      // llBgVip is the root cast again rather than a looked-up child, so it never triggers the
      // missing-ID path; a root of another type fails here with ClassCastException instead.
      LinearLayoutCompat llBgVip = (LinearLayoutCompat) rootView;

      // Example: if btnFind and btnMenu exist but rlSelectType does not, id is R.id.rlSelectType
      // at the break and the thrown message names that resource; tabSuggestLayout and tvSelectType
      // are then never searched.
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

      id = R.id.tvSelectType;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // All six fields hold non-null views at this point, matching the @NonNull contract of the
      // public fields.
      return new IncludeHomeToolbarBinding((LinearLayoutCompat) rootView, btnFind, btnMenu,
          llBgVip, rlSelectType, tabSuggestLayout, tvSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
