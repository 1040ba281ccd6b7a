/*
 * Binds the views of the activity_purchase layout to typed fields: a TabLayout and a ViewPager
 * under a LinearLayout root. The inflate overloads build the layout and pass its root to bind,
 * which finds both children by id and throws on the first one missing.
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

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPurchaseLayout;

  @NonNull
  public final ViewPager viewPurchasePager;

  private ActivityPurchaseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is done by hand,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The TabLayout is looked up before the ViewPager, so if both are absent the error names
    // tab_purchase_layout.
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

      // Both views were found; the cast requires the root to be a LinearLayout.
      return new ActivityPurchaseBinding((LinearLayout) rootView, tabPurchaseLayout,
          viewPurchasePager);
    }
    // The kept id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
