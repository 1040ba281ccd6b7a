/*
 * Binds the three required children of the fragment_commentet_list layout, under a
 * ConstraintLayout root, to typed final fields. Each inflate overload creates the tree and passes
 * it to bind. bind finds refresh_view, rv_rechargeinfo and tvNullData in that order, then either
 * constructs the binding or throws naming the first absent id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentCommentetListBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvRechargeinfo;

  @NonNull
  public final TextView tvNullData;

  /**
   * Private, so instances come only from bind once all three views have been found.
   */
  private FragmentCommentetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvRechargeinfo,
      @NonNull TextView tvNullData) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvRechargeinfo = rvRechargeinfo;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation produces matching layout params. The manual
    // addView afterward needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commentet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, excluding the root itself. The return
   * cast requires a ConstraintLayout root, or a ClassCastException is thrown.
   */
  @NonNull
  public static FragmentCommentetListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id tracks the current lookup so the code after the block can report which view failed.
      id = R.id.refresh_view;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_rechargeinfo;
      RecyclerView rvRechargeinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeinfo == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null.
      return new FragmentCommentetListBinding((ConstraintLayout) rootView, refreshView,
          rvRechargeinfo, tvNullData);
    }
    // Example: if tvNullData is absent, id remains R.id.tvNullData, and the message ends with its
    // package:id/tvNullData resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
