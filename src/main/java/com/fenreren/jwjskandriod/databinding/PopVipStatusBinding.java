/*
 * Holds typed references to the two images and the text view of the pop_vip_status layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout, which then passes into bind, or
 * call bind on a root that is already inflated. bind looks up each child by id and builds the
 * holder only when all three are found.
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

public final class PopVipStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView one;

  @NonNull
  public final TextView tvVipdistance;

  @NonNull
  public final ImageView two;

  private PopVipStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView one,
      @NonNull TextView tvVipdistance, @NonNull ImageView two) {
    this.rootView = rootView;
    this.one = one;
    this.tvVipdistance = tvVipdistance;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so bind receives the layout root itself. Attaching is done by
    // hand below, which throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_vip_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the first view
    // not found. For example, a missing tv_vipdistance puts that id's resource name into the
    // exception message.
    missingId: {
      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tv_vipdistance;
      TextView tvVipdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVipdistance == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopVipStatusBinding((ConstraintLayout) rootView, one, tvVipdistance, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
