/*
 * Binds the three required children of the fragment_eng_recommend layout, under a FrameLayout
 * root, to typed final fields. inflate creates the tree and passes it to bind. bind looks up
 * rcSuggest, refreshView and tvNullData in turn, then builds the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.CustomRefreshLayout;

public final class FragmentEngRecommendBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcSuggest;

  @NonNull
  public final CustomRefreshLayout refreshView;

  @NonNull
  public final AppCompatTextView tvNullData;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private FragmentEngRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcSuggest, @NonNull CustomRefreshLayout refreshView,
      @NonNull AppCompatTextView tvNullData) {
    this.rootView = rootView;
    this.rcSuggest = rcSuggest;
    this.refreshView = refreshView;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives root layout params matching the
    // parent. The manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eng_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up below rootView, not on rootView itself. The cast on return requires a
   * FrameLayout root, or a ClassCastException is thrown.
   */
  @NonNull
  public static FragmentEngRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Setting id before the lookup keeps it on the current view, so a break leaves the failing
      // id in place.
      id = R.id.rcSuggest;
      RecyclerView rcSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcSuggest == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CustomRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // Reached only after rcSuggest, refreshView and tvNullData all resolved to non-null views.
      return new FragmentEngRecommendBinding((FrameLayout) rootView, rcSuggest, refreshView,
          tvNullData);
    }
    // Example: if refreshView is missing, id still equals R.id.refreshView, and the message ends
    // with its package:id/refreshView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
