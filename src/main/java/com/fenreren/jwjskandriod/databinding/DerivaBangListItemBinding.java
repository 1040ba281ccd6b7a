/*
 * Binds the deriva_bang_list_item layout, a LinearLayout root holding one TextView found by id.
 * inflate builds the tree, and bind either returns the binding or throws naming the missing id.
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

public final class DerivaBangListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAllstackTab;

  private DerivaBangListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAllstackTab) {
    this.rootView = rootView;
    this.txtAllstackTab = txtAllstackTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivaBangListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivaBangListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deriva_bang_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands over the inflated root rather than parent, because attach was forced off above.
    return bind(root);
  }

  @NonNull
  public static DerivaBangListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the error path is txt_allstack_tab.
    missingId: {
      id = R.id.txt_allstack_tab;
      TextView txtAllstackTab = ViewBindings.findChildViewById(rootView, id);
      if (txtAllstackTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new DerivaBangListItemBinding((LinearLayout) rootView, txtAllstackTab);
    }
    // Converts the id into its resource name so the exception message reads as a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
