/*
 * Binds the downcharter_pop_item layout to typed fields; its ConstraintLayout root holds an
 * ImageView and two TextViews. Both inflate overloads end in bind, which checks the three child
 * ids in order and either builds the object or throws, naming the first id it could not find.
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

/**
 * A view binding implementation for {@code R.layout.downcharter_pop_item} layout.
 */
public final class DowncharterPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind uses the root itself here instead of looking up a child, so
   * both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private DowncharterPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDown, @NonNull ImageView imgDown, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clDown = clDown;
    this.imgDown = imgDown;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowncharterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent calls addView on null and throws
   * NullPointerException.
   */
  @NonNull
  public static DowncharterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downcharter_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowncharterPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all of its children are present.
      ConstraintLayout clDown = (ConstraintLayout) rootView;

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DowncharterPopItemBinding((ConstraintLayout) rootView, clDown, imgDown, tvName,
          tvPrice);
    }
    // Uses the id left by the check that broke out of the block; for example, it is img_down when
    // the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
