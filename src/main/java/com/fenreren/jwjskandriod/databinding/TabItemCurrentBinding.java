/*
 * Binds the tab_item_current layout: a LinearLayout root holding one required TextView. inflate
 * creates the tree unattached, optionally adds it to a parent, and passes the root to bind. bind
 * fetches the TextView by id and throws with the view's resource name when it is missing, so a
 * returned binding always has every field set.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class TabItemCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because bind returns an instance only after finding this view.
   */
  @NonNull
  public final TextView txtStackTab;

  private TabItemCurrentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStackTab) {
    this.rootView = rootView;
    this.txtStackTab = txtStackTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; passing parent still lets its layout
    // params be derived.
    View root = inflater.inflate(R.layout.tab_item_current, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null; the single-argument inflate passes null with false and
      // skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCurrentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // Recorded before the lookup so the error path after the labelled block can report exactly
      // this id.
      id = R.id.txt_stack_tab;
      TextView txtStackTab = ViewBindings.findChildViewById(rootView, id);
      if (txtStackTab == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type in the layout would throw
      // ClassCastException.
      return new TabItemCurrentBinding((LinearLayout) rootView, txtStackTab);
    }
    // Converts the integer id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
