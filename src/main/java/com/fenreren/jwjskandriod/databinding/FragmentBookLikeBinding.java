/*
 * Gives typed access to the fragment_book_like layout: a FrameLayout root holding an XRefreshView,
 * a RecyclerView and an AppCompatTextView. Both inflate overloads pass the inflated root to bind.
 * bind looks up the three children by id and builds the binding only when each one is found.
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

public final class FragmentBookLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvSpace;

  /**
   * tvNullData is bound alongside the list; the binding only holds it and sets no visibility or
   * text.
   */
  @NonNull
  public final AppCompatTextView tvNullData;

  private FragmentBookLikeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBookLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here. Adding the view to the parent happens
    // next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // These ids are looked up within this root only, so other layouts that use the same id names
      // do not clash. The order decides which name the error reports, starting with refresh_view.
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

      return new FragmentBookLikeBinding((FrameLayout) rootView, refreshView, rvSpace, tvNullData);
    }
    // The message joins a fixed prefix with the resource name; for example, a missing rvSpace
    // gives a name ending in id/rvSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
