/*
 * Binds the item_read_bg layout, whose FrameLayout root holds a checked-state image and a plain
 * view. inflate creates the layout and then calls bind. bind looks up each child by id and builds
 * the holder, or throws a NullPointerException that names the first id it could not find.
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

public final class ItemReadBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView readBgIvChecked;

  @NonNull
  public final View readBgView;

  private ItemReadBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView readBgIvChecked,
      @NonNull View readBgView) {
    this.rootView = rootView;
    this.readBgIvChecked = readBgIvChecked;
    this.readBgView = readBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false, so it gets layout params from parent but is not yet
    // added; it is then added by hand, which means parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_read_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view; for example, if
    // read_bg_view is absent, id is R.id.read_bg_view.
    missingId: {
      id = R.id.read_bg_iv_checked;
      ImageView readBgIvChecked = ViewBindings.findChildViewById(rootView, id);
      if (readBgIvChecked == null) {
        break missingId;
      }

      id = R.id.read_bg_view;
      View readBgView = ViewBindings.findChildViewById(rootView, id);
      if (readBgView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a FrameLayout.
      return new ItemReadBgBinding((FrameLayout) rootView, readBgIvChecked, readBgView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
