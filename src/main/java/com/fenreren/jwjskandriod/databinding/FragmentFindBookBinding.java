/*
 * Binds the fragment_find_book layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up four required children by id and either returns an
 * instance holding them or throws, naming the first missing id. Each view field is final and set
 * once by the private constructor, which only bind calls.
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

public final class FragmentFindBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one, or a ClassCastException is thrown instead of the missing-view error.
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

  private FragmentFindBookBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by addView below, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      return new FragmentFindBookBinding((LinearLayout) rootView, refreshView, rvFind, tvJieguo,
          tvTuijian);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // rv_find and tv_tuijian are both absent, the lookups stop at rv_find and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
