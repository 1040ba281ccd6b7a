/*
 * Ties the fragment_recently layout's views to fields: a ConstraintLayout root, an XRefreshView, a
 * RecyclerView and a TextView for empty data. inflate builds the tree and calls bind. bind finds
 * recently_view, rv_recently and tvNullData in that order. It then returns a binding holding all
 * of them, or throws naming the first id it could not find.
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

public final class FragmentRecentlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id recently_view, while the purchase-info and update-attention bindings find
   * their XRefreshView under other ids.
   */
  @NonNull
  public final XRefreshView recentlyView;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final TextView tvNullData;

  private FragmentRecentlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshView recentlyView, @NonNull RecyclerView rvRecently,
      @NonNull TextView tvNullData) {
    this.rootView = rootView;
    this.recentlyView = recentlyView;
    this.rvRecently = rvRecently;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recently, parent, false);
    // Attaching happens only after a complete inflation; asking to attach with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      id = R.id.recently_view;
      XRefreshView recentlyView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyView == null) {
        break missingId;
      }

      id = R.id.rv_recently;
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, so every field of a returned binding
      // refers to a view that was found.
      return new FragmentRecentlyBinding((ConstraintLayout) rootView, recentlyView, rvRecently,
          tvNullData);
    }
    // Reached only through a break; id then holds the lookup that failed, and the resources come
    // from rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
