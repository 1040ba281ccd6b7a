/*
 * Binds the four required children of the fragment_find_author layout, under a LinearLayout root,
 * to typed final fields. Each inflate overload creates the tree and calls bind. bind finds
 * refresh_view, rv_find, tv_jieguo and tv_tuijian in order, then either constructs the binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentFindAuthorBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final TextView tvJieguo;

  @NonNull
  public final TextView tvTuijian;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentFindAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvFind, @NonNull TextView tvJieguo,
      @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvFind = rvFind;
    this.tvJieguo = tvJieguo;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent, no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params, and the add happens below.
    // addView is called on parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover the views below rootView but not rootView itself. The return cast requires a
   * LinearLayout root, or a ClassCastException is raised.
   */
  @NonNull
  public static FragmentFindAuthorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned ahead of each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.refresh_view;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tv_jieguo;
      TextView tvJieguo = ViewBindings.findChildViewById(rootView, id);
      if (tvJieguo == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null references.
      return new FragmentFindAuthorBinding((LinearLayout) rootView, refreshView, rvFind, tvJieguo,
          tvTuijian);
    }
    // Example: with tv_tuijian absent, id remains R.id.tv_tuijian, and the message ends with its
    // package:id/tv_tuijian resource name. The three views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
