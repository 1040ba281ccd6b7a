/*
 * Binds the three required children of the fragment_common_recyclerview layout, under a
 * ConstraintLayout root, to typed final fields. Each inflate overload creates the tree and calls
 * bind. bind finds refresh_view, rvCommon and tvNullData in order, then constructs the binding, or
 * throws a NullPointerException naming the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentCommonRecyclerviewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final AppCompatTextView tvNullData;

  /**
   * Private, so instances come only from bind with all three references already checked non-null.
   */
  private FragmentCommonRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvCommon,
      @NonNull AppCompatTextView tvNullData) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvCommon = rvCommon;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false produces fitting layout params without
    // adding the view. The add below calls the parent directly, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView, not rootView itself, for each id. The cast on return requires a
   * ConstraintLayout root, or a ClassCastException is raised.
   */
  @NonNull
  public static FragmentCommonRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that it names the failing view once the block is
      // left.
      id = R.id.refresh_view;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvCommon;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // Reached only when refresh_view, rvCommon and tvNullData were all found.
      return new FragmentCommonRecyclerviewBinding((ConstraintLayout) rootView, refreshView,
          rvCommon, tvNullData);
    }
    // Example: if rvCommon is missing, id still holds R.id.rvCommon, and the message ends with its
    // package:id/rvCommon resource name. The refresh view already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
