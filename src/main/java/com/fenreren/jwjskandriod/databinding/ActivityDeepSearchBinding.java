/*
 * Binds the activity_deep_search layout, whose ConstraintLayout root holds two FrameLayouts, two
 * ImageViews and three AppCompatTextViews, to typed final fields. Instances are built only through
 * bind: the inflate overloads inflate the layout and call it, and bind checks all seven views in a
 * fixed order before calling the private constructor. A missing view stops the checks at that
 * point, so no partly filled binding is created; the caller gets a NullPointerException naming the
 * first absent id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityDeepSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBookList;

  @NonNull
  public final FrameLayout flSelfSearch;

  @NonNull
  public final ImageView ivBookList;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final AppCompatTextView tvBookListSearch;

  @NonNull
  public final AppCompatTextView tvSearchTypeInfo;

  @NonNull
  public final AppCompatTextView tvSelfSearch;

  private ActivityDeepSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBookList, @NonNull FrameLayout flSelfSearch,
      @NonNull ImageView ivBookList, @NonNull ImageView ivSelf,
      @NonNull AppCompatTextView tvBookListSearch, @NonNull AppCompatTextView tvSearchTypeInfo,
      @NonNull AppCompatTextView tvSelfSearch) {
    this.rootView = rootView;
    this.flBookList = flBookList;
    this.flSelfSearch = flSelfSearch;
    this.ivBookList = ivBookList;
    this.ivSelf = ivSelf;
    this.tvBookListSearch = tvBookListSearch;
    this.tvSearchTypeInfo = tvSearchTypeInfo;
    this.tvSelfSearch = tvSelfSearch;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; with a null parent the inflater has nothing
    // to build layout params from, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if, say, flBookList and tvSelfSearch are both absent,
      // the message names flBookList because it is checked first.
      id = R.id.flBookList;
      FrameLayout flBookList = ViewBindings.findChildViewById(rootView, id);
      if (flBookList == null) {
        break missingId;
      }

      id = R.id.flSelfSearch;
      FrameLayout flSelfSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSelfSearch == null) {
        break missingId;
      }

      id = R.id.ivBookList;
      ImageView ivBookList = ViewBindings.findChildViewById(rootView, id);
      if (ivBookList == null) {
        break missingId;
      }

      id = R.id.ivSelf;
      ImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.tvBookListSearch;
      AppCompatTextView tvBookListSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBookListSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchTypeInfo;
      AppCompatTextView tvSearchTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeInfo == null) {
        break missingId;
      }

      id = R.id.tvSelfSearch;
      AppCompatTextView tvSelfSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfSearch == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; bind on any other view
      // type throws ClassCastException.
      return new ActivityDeepSearchBinding((ConstraintLayout) rootView, flBookList, flSelfSearch,
          ivBookList, ivSelf, tvBookListSearch, tvSearchTypeInfo, tvSelfSearch);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
