/*
 * Holds typed references into the fragment_recommend_tags layout: a FrameLayout root with a
 * RecyclerView, a CustomRefreshLayout and an AppCompatTextView. Both inflate overloads route the
 * new tree through bind. bind resolves rcSuggest, refreshView and tvNullData in order and either
 * returns the complete binding or throws, so it never produces a partly filled instance.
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

public final class FragmentRecommendTagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcSuggest;

  /**
   * Typed as CustomRefreshLayout, so the view under id refreshView must be that class; a view of a
   * different class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomRefreshLayout refreshView;

  @NonNull
  public final AppCompatTextView tvNullData;

  private FragmentRecommendTagsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRecommendTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form; the view it returns has no parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is the separate step below.
    View root = inflater.inflate(R.layout.fragment_recommend_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendTagsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      id = R.id.rcSuggest;
      RecyclerView rcSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcSuggest == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if rcSuggest is absent, refreshView and tvNullData are
      // never searched.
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

      return new FragmentRecommendTagsBinding((FrameLayout) rootView, rcSuggest, refreshView,
          tvNullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
