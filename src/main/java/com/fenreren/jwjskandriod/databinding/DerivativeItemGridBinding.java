/*
 * Binds the derivative_item_grid layout, whose root is a ConstraintLayout exposed both through
 * getRoot and as clDerivate, plus three TextViews found by id. inflate creates the tree and passes
 * it to bind, which fails fast on the first missing TextView.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DerivativeItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned in bind by casting the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clDerivate;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitleGrid;

  private DerivativeItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDerivate, @NonNull TextView tvAuthor, @NonNull TextView tvNum,
      @NonNull TextView tvTitleGrid) {
    this.rootView = rootView;
    this.clDerivate = clDerivate;
    this.tvAuthor = tvAuthor;
    this.tvNum = tvNum;
    this.tvTitleGrid = tvTitleGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivativeItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivativeItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.derivative_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivativeItemGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // missing-child check runs.
      ConstraintLayout clDerivate = (ConstraintLayout) rootView;

      // tv_author is checked first, so when several TextViews are absent the message names
      // tv_author.
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title_grid;
      TextView tvTitleGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGrid == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, stored in rootView
      // and clDerivate.
      return new DerivativeItemGridBinding((ConstraintLayout) rootView, clDerivate, tvAuthor,
          tvNum, tvTitleGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; for example, a layout lacking
    // tv_num produces a message ending in that id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
