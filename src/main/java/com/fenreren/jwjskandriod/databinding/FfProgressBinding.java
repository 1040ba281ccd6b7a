/*
 * Gives typed access to the ff_progress layout: a LinearLayout root holding two ImageViews and a
 * TextView for a message. Both inflate overloads funnel into bind. It resolves the three children
 * by id in a fixed order and either returns a binding holding all of them or throws.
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

public final class FfProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ffImageView;

  @NonNull
  public final ImageView ffReverseImageView;

  @NonNull
  public final TextView tvMessage;

  private FfProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ffImageView,
      @NonNull ImageView ffReverseImageView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ffImageView = ffImageView;
    this.ffReverseImageView = ffReverseImageView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the new view detached even when a parent is given; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.ff_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first
      // one. For example, with both ff_reverse_imageView and tv_message absent, id holds
      // ff_reverse_imageView when the block breaks.
      id = R.id.ff_imageView;
      ImageView ffImageView = ViewBindings.findChildViewById(rootView, id);
      if (ffImageView == null) {
        break missingId;
      }

      id = R.id.ff_reverse_imageView;
      ImageView ffReverseImageView = ViewBindings.findChildViewById(rootView, id);
      if (ffReverseImageView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All three children are non-null at this point, which is what the @NonNull fields rely on.
      return new FfProgressBinding((LinearLayout) rootView, ffImageView, ffReverseImageView,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
