/*
 * Gives typed access to the icon and label inside one item_main_menu view, whose root is a
 * LinearLayout. inflate creates the view, adds it to a parent only when asked, and hands it to
 * bind. bind looks up img_tab, then txt_tab, and stops at the first one that is absent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView txtTab;

  private ItemMainMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
      @NonNull TextView txtTab) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.txtTab = txtTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view. The add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was
    // missing.
    missingId:
    {
      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.txt_tab;
      TextView txtTab = ViewBindings.findChildViewById(rootView, id);
      if (txtTab == null) {
        break missingId;
      }

      return new ItemMainMenuBinding((LinearLayout) rootView, imgTab, txtTab);
    }
    // Reached only through a break. If img_tab is found but txt_tab is not, id is txt_tab, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
