/*
 * Binds the ff_actionbar layout to typed fields; its RelativeLayout root holds an ImageView, two
 * LinearLayouts and two TextViews. Besides standalone inflation, other bindings call its bind on
 * the subtree of an action bar they include. A missing view here therefore surfaces as an
 * exception from their bind as well. Lookups run in a fixed order and stop at the first absent id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * A view binding implementation for {@code R.layout.ff_actionbar} layout.
 */
public final class FfActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout actionBarBackLl;

  /**
   * The root itself rather than a child: bind stores the cast rootView here, so this field and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final LinearLayout actionBarMenuContainer;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView tvBack;

  private FfActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarBackLl,
      @NonNull RelativeLayout actionBarLl, @NonNull LinearLayout actionBarMenuContainer,
      @NonNull TextView actionBarTitle, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarBackLl = actionBarBackLl;
    this.actionBarLl = actionBarLl;
    this.actionBarMenuContainer = actionBarMenuContainer;
    this.actionBarTitle = actionBarTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FfActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ff_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids; FfBaseBinding and EditGroupPopBinding use
   * it this way for the action bar they include.
   */
  @NonNull
  public static FfActionbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_back_ll;
      LinearLayout actionBarBackLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackLl == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after the first two children have been found, and before the menu
      // container is checked.
      RelativeLayout actionBarLl = (RelativeLayout) rootView;

      id = R.id.actionBar_menu_container;
      LinearLayout actionBarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMenuContainer == null) {
        break missingId;
      }

      id = R.id.actionBar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new FfActionbarBinding((RelativeLayout) rootView, actionBarBackBackIcon,
          actionBarBackLl, actionBarLl, actionBarMenuContainer, actionBarTitle, tvBack);
    }
    // Turns the failing id into its full resource name. When this binding is reached through an
    // including layout, the message names the action bar's missing child, not the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
