/*
 * Wraps the item_suggest_image layout, exposing its RelativeLayout root and the imgBook ImageView.
 * The inflate overloads create the tree and delegate to bind. bind finds imgBook once by ID and
 * fails at once if it is absent, so holders of this binding can use imgBook without null checks.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemSuggestImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBook;

  private ItemSuggestImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBook) {
    this.rootView = rootView;
    this.imgBook = imgBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params are applied. Adding the view happens in the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBook;
      // A null result jumps to the shared throw below, with id still set, so the message can name
      // imgBook.
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSuggestImageBinding((RelativeLayout) rootView, imgBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
