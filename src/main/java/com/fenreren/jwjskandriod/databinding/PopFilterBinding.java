/*
 * Binds the pop_filter layout, whose root is a ConstraintLayout, to typed fields, including two
 * included sub-layouts held as their own bindings. inflate builds the tree and passes the root to
 * bind, which looks up nine ids in a fixed order. For includeButton and toolbar, the found view is
 * handed straight to the nested binding's bind. Five fields are TagGroupView instances from the
 * project's widget package. Any missing id stops the lookups and throws a NullPointerException
 * naming it.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class PopFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the included view, not the view itself; reach its children through
   * this object.
   */
  @NonNull
  public final IncludeTwoButtonBinding includeButton;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TagGroupView tgvBookStepId;

  @NonNull
  public final TagGroupView tgvBookType;

  @NonNull
  public final TagGroupView tgvRate;

  @NonNull
  public final TagGroupView tgvSort;

  @NonNull
  public final TagGroupView tgvSubStatus;

  @NonNull
  public final FfActionbarBinding toolbar;

  private PopFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTwoButtonBinding includeButton, @NonNull View ivEmpty,
      @NonNull LinearLayout llContent, @NonNull TagGroupView tgvBookStepId,
      @NonNull TagGroupView tgvBookType, @NonNull TagGroupView tgvRate,
      @NonNull TagGroupView tgvSort, @NonNull TagGroupView tgvSubStatus,
      @NonNull FfActionbarBinding toolbar) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.ivEmpty = ivEmpty;
    this.llContent = llContent;
    this.tgvBookStepId = tgvBookStepId;
    this.tgvBookType = tgvBookType;
    this.tgvRate = tgvRate;
    this.tgvSort = tgvSort;
    this.tgvSubStatus = tgvSubStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView so the root, not the
    // parent, reaches bind, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the exception below.
    int id;
    missingId: {
      id = R.id.includeButton;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, before ivEmpty and the later ids are
      // looked up, so anything it throws surfaces ahead of their checks.
      IncludeTwoButtonBinding binding_includeButton = IncludeTwoButtonBinding.bind(includeButton);

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The tag group lookups require views of class TagGroupView or a subclass; another class
      // under these ids makes the assignment throw ClassCastException.
      id = R.id.tgvBookStepId;
      TagGroupView tgvBookStepId = ViewBindings.findChildViewById(rootView, id);
      if (tgvBookStepId == null) {
        break missingId;
      }

      id = R.id.tgv_book_type;
      TagGroupView tgvBookType = ViewBindings.findChildViewById(rootView, id);
      if (tgvBookType == null) {
        break missingId;
      }

      id = R.id.tgv_rate;
      TagGroupView tgvRate = ViewBindings.findChildViewById(rootView, id);
      if (tgvRate == null) {
        break missingId;
      }

      id = R.id.tgv_sort;
      TagGroupView tgvSort = ViewBindings.findChildViewById(rootView, id);
      if (tgvSort == null) {
        break missingId;
      }

      id = R.id.tgv_sub_status;
      TagGroupView tgvSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tgvSubStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar is the last lookup, so its nested binding is built only after the eight earlier
      // ids were all found.
      FfActionbarBinding binding_toolbar = FfActionbarBinding.bind(toolbar);

      // Requires a ConstraintLayout root, else the cast throws ClassCastException.
      return new PopFilterBinding((ConstraintLayout) rootView, binding_includeButton, ivEmpty,
          llContent, tgvBookStepId, tgvBookType, tgvRate, tgvSort, tgvSubStatus, binding_toolbar);
    }
    // Only the first missing id in lookup order is reported, e.g.
    // "com.fenreren.jwjskandriod:id/tgv_rate". Later absent views stay unreported until it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
