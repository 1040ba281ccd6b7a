/*
 * Gives typed access to the fragment_ranking_tab layout: a FrameLayout root with three
 * RecyclerViews and an AppCompatTextView for the empty state. It has the same views as the
 * rank-new-tab binding plus an rvTopRankView list. Both inflate overloads end in bind. bind
 * resolves the four children in declaration order and builds the instance only when every one is
 * present; otherwise it throws, naming the first missing id.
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

public final class FragmentRankingTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcSuggest;

  @NonNull
  public final RecyclerView rvLeftRanking;

  /**
   * The third list, resolved after rvLeftRanking and before tvNullData; a layout missing both this
   * view and tvNullData reports rvTopRankView.
   */
  @NonNull
  public final RecyclerView rvTopRankView;

  @NonNull
  public final AppCompatTextView tvNullData;

  private FragmentRankingTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcSuggest, @NonNull RecyclerView rvLeftRanking,
      @NonNull RecyclerView rvTopRankView, @NonNull AppCompatTextView tvNullData) {
    this.rootView = rootView;
    this.rcSuggest = rcSuggest;
    this.rvLeftRanking = rvLeftRanking;
    this.rvTopRankView = rvTopRankView;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the layout_ attributes on the root element into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_tab, parent, false);
    // Adding the view after inflation, rather than letting inflate attach, keeps the return value
    // the inflated root that bind needs; inflating with attach set would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingTabBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      id = R.id.rcSuggest;
      RecyclerView rcSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcSuggest == null) {
        break missingId;
      }

      id = R.id.rvLeftRanking;
      RecyclerView rvLeftRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftRanking == null) {
        break missingId;
      }

      id = R.id.rvTopRankView;
      RecyclerView rvTopRankView = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRankView == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // The cast assumes the root element is a FrameLayout; getRoot later returns this same
      // object.
      return new FragmentRankingTabBinding((FrameLayout) rootView, rcSuggest, rvLeftRanking,
          rvTopRankView, tvNullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
