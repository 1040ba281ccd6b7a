/*
 * Binds the fragment_rank_new_tab layout to typed fields: a FrameLayout root with two
 * RecyclerViews and an AppCompatTextView. inflate creates the tree and hands it to bind. bind
 * checks rcSuggest, rvLeftRanking and tvNullData in that order and constructs the binding only
 * when all three are found, so callers skip repeated id lookups.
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

public final class FragmentRankNewTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rcSuggest and rvLeftRanking are distinct views; bind looks each up by its own id, so both must
   * exist in the layout.
   */
  @NonNull
  public final RecyclerView rcSuggest;

  @NonNull
  public final RecyclerView rvLeftRanking;

  @NonNull
  public final AppCompatTextView tvNullData;

  private FragmentRankNewTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcSuggest, @NonNull RecyclerView rvLeftRanking,
      @NonNull AppCompatTextView tvNullData) {
    this.rootView = rootView;
    this.rcSuggest = rcSuggest;
    this.rvLeftRanking = rvLeftRanking;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankNewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankNewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_new_tab, parent, false);
    // A null parent with attachToParent true reaches addView and throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankNewTabBinding bind(@NonNull View rootView) {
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

      id = R.id.tvNullData;
      // The generic return of findChildViewById is inferred as AppCompatTextView, so a view of
      // another class under this id fails with ClassCastException rather than being reported as
      // missing.
      AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      return new FragmentRankNewTabBinding((FrameLayout) rootView, rcSuggest, rvLeftRanking,
          tvNullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
