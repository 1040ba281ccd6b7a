/*
 * Binds the activity_vipinfo layout. inflate builds a tree with a LinearLayout root, and bind
 * requires a TabLayout and a ViewPager inside it, returning a holder whose fields reach both.
 * Neither an adapter nor a link between the tabs and the pages is set here.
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

public final class ActivityVipinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabVipLayout;

  /**
   * This is the androidx ViewPager, which is unrelated to ViewPager2, so a ViewPager2 under this
   * id fails on the assignment in bind.
   */
  @NonNull
  public final ViewPager viewVipPager;

  private ActivityVipinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabVipLayout, @NonNull ViewPager viewVipPager) {
    this.rootView = rootView;
    this.tabVipLayout = tabVipLayout;
    this.viewVipPager = viewVipPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vipinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipinfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // tab_vip_layout is checked first, so when both views are missing the message names
      // tab_vip_layout.
      id = R.id.tab_vip_layout;
      TabLayout tabVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabVipLayout == null) {
        break missingId;
      }

      id = R.id.view_vip_pager;
      ViewPager viewVipPager = ViewBindings.findChildViewById(rootView, id);
      if (viewVipPager == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast needs the root element to be a LinearLayout.
      return new ActivityVipinfoBinding((LinearLayout) rootView, tabVipLayout, viewVipPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
