/*
 * Gives typed access to the fragment_book_list_tab layout: a FrameLayout root holding an
 * XRefreshView and a RecyclerView. Both inflate overloads hand the root to bind, which finds the
 * two children by id and throws, naming the first one missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentBookListTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  /**
   * Unlike the bindings that have rvSpace, this one binds no empty-state text view; only the list
   * and its refresh container are held.
   */
  @NonNull
  public final RecyclerView rvBookList;

  private FragmentBookListTabBinding(@NonNull FrameLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvBookList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvBookList = rvBookList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the parent's layout params while leaving
    // attachment to the flag.
    View root = inflater.inflate(R.layout.fragment_book_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // refresh_view is checked before rvBookList, so when both are absent the error names
      // refresh_view.
      id = R.id.refresh_view;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      return new FragmentBookListTabBinding((FrameLayout) rootView, refreshView, rvBookList);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
