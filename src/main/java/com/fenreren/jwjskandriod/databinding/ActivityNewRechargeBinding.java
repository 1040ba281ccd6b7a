/*
 * Binds the activity_new_recharge layout to a TabLayout and a ViewPager under a ConstraintLayout
 * root, using the same ids, tabLike and vpLike, as the binding for activity_my_like. Each binding
 * searches only below its own root, so the shared ids do not clash. The inflate overloads inflate
 * unattached, add the root to a parent when asked, and pass it to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class ActivityNewRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLike;

  @NonNull
  public final ViewPager vpLike;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ActivityNewRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLike, @NonNull ViewPager vpLike) {
    this.rootView = rootView;
    this.tabLike = tabLike;
    this.vpLike = vpLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_new_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so if vpLike is missing the break leaves id = R.id.vpLike for
    // the error message.
    missingId: {
      id = R.id.tabLike;
      TabLayout tabLike = ViewBindings.findChildViewById(rootView, id);
      if (tabLike == null) {
        break missingId;
      }

      id = R.id.vpLike;
      ViewPager vpLike = ViewBindings.findChildViewById(rootView, id);
      if (vpLike == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityNewRechargeBinding((ConstraintLayout) rootView, tabLike, vpLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
