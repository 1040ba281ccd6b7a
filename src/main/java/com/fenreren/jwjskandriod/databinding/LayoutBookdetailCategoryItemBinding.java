/*
 * Wraps layout_bookdetail_category_item, a ConstraintLayout with three AppCompatTextView children:
 * tvChapterName, tvChapterTime and tvDian. The inflate overloads only build the tree; bind does
 * the work. It resolves the three IDs in that order and throws at the first missing one. Once bind
 * returns, all three fields are non-null and can be used directly.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class LayoutBookdetailCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvChapterTime;

  @NonNull
  public final AppCompatTextView tvDian;

  /**
   * The constructor is private; bind is the only caller and passes views it has already checked.
   */
  private LayoutBookdetailCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvChapterTime,
      @NonNull AppCompatTextView tvDian) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvChapterTime = tvChapterTime;
    this.tvDian = tvDian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookdetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookdetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout params without adding
    // the view; adding happens in the next branch.
    View root = inflater.inflate(R.layout.layout_bookdetail_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookdetailCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before looking up the view, so id always names the view being checked
      // when a break occurs.
      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterTime;
      AppCompatTextView tvChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTime == null) {
        break missingId;
      }

      id = R.id.tvDian;
      AppCompatTextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutBookdetailCategoryItemBinding((ConstraintLayout) rootView, tvChapterName,
          tvChapterTime, tvDian);
    }
    // Example: if both tvChapterName and tvDian are missing, the break at the first check leaves
    // id at R.id.tvChapterName, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
