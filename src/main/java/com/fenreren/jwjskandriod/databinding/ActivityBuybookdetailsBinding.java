/*
 * Binds the activity_buybookdetails layout, a LinearLayout root with its own close button, title,
 * refresh container, list and empty-state text, to typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind, which can also be called on a tree that is already
 * inflated. bind looks up the six ids in a fixed order. It throws a NullPointerException with the
 * name of the first id not found; otherwise it builds the binding with every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityBuybookdetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the public fields hold only the children that have
   * ids.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarClosed;

  @NonNull
  public final ConstraintLayout actionBarLl;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final XRefreshView buybookView;

  @NonNull
  public final RecyclerView rvBuybook;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so every instance comes from bind with no null view.
   */
  private ActivityBuybookdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarClosed, @NonNull ConstraintLayout actionBarLl,
      @NonNull TextView barTitle, @NonNull XRefreshView buybookView,
      @NonNull RecyclerView rvBuybook, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.actionBarClosed = actionBarClosed;
    this.actionBarLl = actionBarLl;
    this.barTitle = barTitle;
    this.buybookView = buybookView;
    this.rvBuybook = rvBuybook;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuybookdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuybookdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not
    // parent, and bind gets the tree it expects; parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_buybookdetails, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuybookdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for, so a break carries the first missing id
    // out of the block; once one lookup fails, the later ones never run.
    missingId: {
      id = R.id.actionBarClosed;
      ImageView actionBarClosed = ViewBindings.findChildViewById(rootView, id);
      if (actionBarClosed == null) {
        break missingId;
      }

      id = R.id.actionBar_ll;
      ConstraintLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.buybook_view;
      XRefreshView buybookView = ViewBindings.findChildViewById(rootView, id);
      if (buybookView == null) {
        break missingId;
      }

      id = R.id.rv_buybook;
      RecyclerView rvBuybook = ViewBindings.findChildViewById(rootView, id);
      if (rvBuybook == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBuybookdetailsBinding((LinearLayout) rootView, actionBarClosed,
          actionBarLl, barTitle, buybookView, rvBuybook, tvEmpty);
    }
    // Turns the numeric id into its resource name for the message; if only the tvEmpty view were
    // absent, the name would end in id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
