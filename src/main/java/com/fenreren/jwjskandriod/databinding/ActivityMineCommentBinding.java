/*
 * Binds the activity_mine_comment layout to a TabLayout and a ViewPager found by id under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated root straight to bind. Lookups run in
 * field order, tab_purchase_layout then view_purchase_pager, and the first absent one ends the
 * search with a NullPointerException naming it; the binding is built only when both are present.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

/**
 * 个人中心
 * 评论
 */
public final class ActivityMineCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPurchaseLayout;

  @NonNull
  public final ViewPager viewPurchasePager;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityMineCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabPurchaseLayout, @NonNull ViewPager viewPurchasePager) {
    this.rootView = rootView;
    this.tabPurchaseLayout = tabPurchaseLayout;
    this.viewPurchasePager = viewPurchasePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root even though attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_mine_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the tab layout is present but view_purchase_pager is missing, id still holds
    // R.id.view_purchase_pager at the break, so the message names the pager.
    missingId: {
      id = R.id.tab_purchase_layout;
      TabLayout tabPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.view_purchase_pager;
      ViewPager viewPurchasePager = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchasePager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityMineCommentBinding((LinearLayout) rootView, tabPurchaseLayout,
          viewPurchasePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
