/*
 * Binds the fragment_new_suggest layout: a FrameLayout root that holds a RecyclerView, a
 * CustomRefreshLayout and an AppCompatTextView. inflate inflates the layout without attaching it,
 * adds it to the parent if asked, and then calls bind. bind finds the three children by id in
 * order and throws a NullPointerException naming the first one it cannot find. The result exposes
 * the children as public final fields and the root through getRoot.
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

public final class FragmentNewSuggestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcSuggest;

  @NonNull
  public final CustomRefreshLayout refreshView;

  @NonNull
  public final AppCompatTextView tvNullData;

  private FragmentNewSuggestBinding(@NonNull FrameLayout rootView,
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
  public static FragmentNewSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind later
    // casts to FrameLayout; with true it would get the parent instead.
    View root = inflater.inflate(R.layout.fragment_new_suggest, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSuggestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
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

      // The cast to FrameLayout happens only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new FragmentNewSuggestBinding((FrameLayout) rootView, rcSuggest, refreshView,
          tvNullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
