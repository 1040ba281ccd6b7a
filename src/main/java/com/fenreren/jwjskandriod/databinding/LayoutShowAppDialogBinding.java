/*
 * Wraps layout_show_app_dialog, a FrameLayout root with the ivAdvertise and ivClosedPic images and
 * the tvPicDesc text. bind first casts the root and exposes it both through getRoot and as
 * animBackView. It then resolves the three children in order and throws with the name of the first
 * missing one. Once bind returns, every field refers to a view inside this one tree.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class LayoutShowAppDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind fills it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout animBackView;

  @NonNull
  public final AppCompatImageView ivAdvertise;

  @NonNull
  public final AppCompatImageView ivClosedPic;

  @NonNull
  public final AppCompatTextView tvPicDesc;

  private LayoutShowAppDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animBackView, @NonNull AppCompatImageView ivAdvertise,
      @NonNull AppCompatImageView ivClosedPic, @NonNull AppCompatTextView tvPicDesc) {
    this.rootView = rootView;
    this.animBackView = animBackView;
    this.ivAdvertise = ivAdvertise;
    this.ivClosedPic = ivClosedPic;
    this.tvPicDesc = tvPicDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_show_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowAppDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    FrameLayout animBackView = (FrameLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before missing children are checked.
    int id;
    missingId: {
      id = R.id.ivAdvertise;
      AppCompatImageView ivAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.ivClosedPic;
      AppCompatImageView ivClosedPic = ViewBindings.findChildViewById(rootView, id);
      if (ivClosedPic == null) {
        break missingId;
      }

      id = R.id.tvPicDesc;
      AppCompatTextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for animBackView, so both fields
      // refer to the same FrameLayout.
      return new LayoutShowAppDialogBinding((FrameLayout) rootView, animBackView, ivAdvertise,
          ivClosedPic, tvPicDesc);
    }
    // Example: if ivClosedPic is absent, id still holds R.id.ivClosedPic at the break, and the
    // message names it even if tvPicDesc is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
