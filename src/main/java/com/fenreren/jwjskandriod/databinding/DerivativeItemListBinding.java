/*
 * Holds typed references to the views of the derivative_item_list layout, so callers reach them
 * without doing their own lookups. Both inflate overloads build the root view and pass it to bind.
 * bind resolves each required child and is the only place an instance is made, because the
 * constructor is private. The root itself also serves as clDerivate, so getRoot() and clDerivate
 * return the same object.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DerivativeItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDerivate;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private DerivativeItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDerivate, @NonNull ImageView imgHot, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDerivate = clDerivate;
    this.imgHot = imgHot;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivativeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the new
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivativeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. Adding is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.derivative_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivativeItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clDerivate gets no lookup: it is the root view cast to ConstraintLayout, so a root of any
      // other type throws ClassCastException before any child is searched.
      ConstraintLayout clDerivate = (ConstraintLayout) rootView;

      id = R.id.img_hot;
      // findChildViewById searches below the root and returns null when no descendant carries the
      // id, which triggers the break.
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DerivativeItemListBinding((ConstraintLayout) rootView, clDerivate, imgHot,
          tvAuthor, tvTitle);
    }
    // Reached only through a break. id still holds the lookup that failed: for example, if img_hot
    // was found but tv_author was not, the message names tv_author and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
