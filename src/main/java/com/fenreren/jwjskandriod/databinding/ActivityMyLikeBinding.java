/*
 * Binds the activity_my_like layout to a TabLayout and a ViewPager found under a ConstraintLayout
 * root. The inflate overloads inflate without attaching, add the root to a parent only when asked,
 * and return whatever bind produces from that root. bind finds tabLike and then vpLike, and on the
 * first miss throws a NullPointerException with the missing id's resource name.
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

public final class ActivityMyLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLike;

  @NonNull
  public final ViewPager vpLike;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ActivityMyLikeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLike,
      @NonNull ViewPager vpLike) {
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
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind receives the layout's root; if attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, a layout that has tabLike but not vpLike breaks at the second check with id =
    // R.id.vpLike, and the message names vpLike.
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
      return new ActivityMyLikeBinding((ConstraintLayout) rootView, tabLike, vpLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
