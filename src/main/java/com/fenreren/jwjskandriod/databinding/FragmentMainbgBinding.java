/*
 * Binds the fragment_mainbg layout, a LinearLayout root holding one required TabLayout, to typed
 * references. inflate builds the tree and passes the root to bind, which either returns an
 * instance or throws if tab_mainpg_layout is absent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentMainbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after a non-null lookup, so it is never null once an instance exists.
   */
  @NonNull
  public final TabLayout tabMainpgLayout;

  private FragmentMainbgBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabMainpgLayout) {
    this.rootView = rootView;
    this.tabMainpgLayout = tabMainpgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mainbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainbgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tab_mainpg_layout;
      TabLayout tabMainpgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMainpgLayout == null) {
        break missingId;
      }

      return new FragmentMainbgBinding((LinearLayout) rootView, tabMainpgLayout);
    }
    // With a single lookup, the only way to get here is a missing tab_mainpg_layout, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
