/*
 * Binds the pop_guide_item layout, a FrameLayout root with one ImageView, to typed fields; inflate
 * builds the view tree, and bind finds the ImageView by id and either returns the binding or
 * throws with the missing id's resource name.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopGuideItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivX;

  private PopGuideItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivX) {
    this.rootView = rootView;
    this.ivX = ivX;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      // A null result skips the return and falls through to the throw after the labeled block.
      if (ivX == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new PopGuideItemBinding((FrameLayout) rootView, ivX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
