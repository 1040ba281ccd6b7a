/*
 * Gives typed access to the fragment_book_list_zengbi layout: a FrameLayout root holding an
 * XRefreshView, a RecyclerView and an AppCompatTextView. Callers inflate it through either
 * overload or bind an existing root. bind looks up the three children in order and returns a
 * binding only when all exist; otherwise it throws with the resource name of the first missing id.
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
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentBookListZengbiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvSpace;

  /**
   * tvNullData is kept next to rvSpace, and the binding does not touch the content or visibility
   * of either.
   */
  @NonNull
  public final AppCompatTextView tvNullData;

  private FragmentBookListZengbiBinding(@NonNull FrameLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvSpace,
      @NonNull AppCompatTextView tvNullData) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvSpace = rvSpace;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListZengbiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListZengbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_list_zengbi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListZengbiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id first. For example, if refresh_view and rvSpace exist but
      // tvNullData does not, id is R.id.tvNullData at the break.
      id = R.id.refresh_view;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvSpace;
      RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      return new FragmentBookListZengbiBinding((FrameLayout) rootView, refreshView, rvSpace,
          tvNullData);
    }
    // A missing view surfaces as a NullPointerException rather than a null field, so a returned
    // binding has every field set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
