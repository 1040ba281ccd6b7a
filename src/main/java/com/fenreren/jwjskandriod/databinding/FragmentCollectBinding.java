/*
 * Binds the four required children of the fragment_collect layout to typed final fields under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which finds each child by id
 * in order. If all are present, it constructs the binding; if one is missing, it throws a
 * NullPointerException naming that id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.widget.TitledLayout;

public final class FragmentCollectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView collectView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final TitledLayout tlTitles;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView collectView, @NonNull ImageView imgAdd, @NonNull RecyclerView rvSpace,
      @NonNull TitledLayout tlTitles) {
    this.rootView = rootView;
    this.collectView = collectView;
    this.imgAdd = imgAdd;
    this.rvSpace = rvSpace;
    this.tlTitles = tlTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, no layout params from a container, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attachment is left to the check
    // below, which calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView, not rootView itself. The cast on return requires a
   * LinearLayout root, or a ClassCastException is raised.
   */
  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.collect_view;
      XRefreshView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tl_titles;
      TitledLayout tlTitles = ViewBindings.findChildViewById(rootView, id);
      if (tlTitles == null) {
        break missingId;
      }

      // Reached only when collect_view, img_add, rv_space and tl_titles were all found.
      return new FragmentCollectBinding((LinearLayout) rootView, collectView, imgAdd, rvSpace,
          tlTitles);
    }
    // Example: with rv_space missing, id stays R.id.rv_space, and the message ends with its
    // package:id/rv_space resource name. The two views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
