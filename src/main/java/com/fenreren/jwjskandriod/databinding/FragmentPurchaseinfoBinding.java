/*
 * Wraps the fragment_purchaseinfo layout as one object with a field per view: a ConstraintLayout
 * root holding an XRefreshView, a RecyclerView and an empty-state TextView. Callers either inflate
 * through an overload, both of which end in bind, or call bind on an existing root. The returned
 * instance keeps no state besides these references, so it lives and dies with the view tree it
 * wraps.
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

public final class FragmentPurchaseinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvRechargeinfo;

  @NonNull
  public final TextView tvNullData;

  private FragmentPurchaseinfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPurchaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps both the attached and detached paths
    // identical up to bind.
    View root = inflater.inflate(R.layout.fragment_purchaseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseinfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      // Lookups run refresh_view, rv_rechargeinfo, tvNullData in that order; if both refresh_view
      // and tvNullData are absent, only refresh_view is named because the first failure stops the
      // search.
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

      return new FragmentPurchaseinfoBinding((ConstraintLayout) rootView, refreshView,
          rvRechargeinfo, tvNullData);
    }
    // getResourceName returns the full package:type/entry name of the failed id, for example one
    // ending in :id/refresh_view, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
