/*
 * Binds the fragment_readbg layout, a LinearLayout root holding a single TabLayout, to a typed
 * field. inflate creates the tree and passes it to bind. bind needs only the tab_mainpg_layout
 * lookup to succeed before it returns the binding.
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

public final class FragmentReadbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up; the field is final, so it stays the same view for the life of the
   * binding.
   */
  @NonNull
  public final TabLayout tabMainpgLayout;

  private FragmentReadbgBinding(@NonNull LinearLayout rootView,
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
  public static FragmentReadbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_readbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadbgBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    // With one lookup, the labeled block still has a single exit: success returns inside it, and
    // falling out of it means tab_mainpg_layout was not found.
    missingId: {
      id = R.id.tab_mainpg_layout;
      TabLayout tabMainpgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMainpgLayout == null) {
        break missingId;
      }

      return new FragmentReadbgBinding((LinearLayout) rootView, tabMainpgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
