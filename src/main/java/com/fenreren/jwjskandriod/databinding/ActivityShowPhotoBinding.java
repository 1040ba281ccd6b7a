/*
 * Binds the activity_show_photo layout to typed references. Both inflate overloads build the view
 * tree and then call bind, which finds five required child views by id and passes them, with the
 * ConstraintLayout root, to the private constructor; getRoot hands that root back. An instance
 * therefore exists only after all five lookups succeeded. A missing view ends in a
 * NullPointerException naming its resource, so no half-filled object is ever returned.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityShowPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout actionBarBackLl;

  @NonNull
  public final ImageView ivDialogImage;

  @NonNull
  public final LinearLayoutCompat llGradientView;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Private, so callers get instances only through bind or inflate, and each argument has already
   * been checked non-null.
   */
  private ActivityShowPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarBackLl,
      @NonNull ImageView ivDialogImage, @NonNull LinearLayoutCompat llGradientView,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarBackLl = actionBarBackLl;
    this.ivDialogImage = ivDialogImage;
    this.llGradientView = llGradientView;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout parameters written on the layout's root element
    // are not applied until a caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match its type.
    // Attachment stays false here and is done by addView below, so bind gets the same root either
    // way. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPhotoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.actionBarBackBackIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_back_ll;
      LinearLayout actionBarBackLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackLl == null) {
        break missingId;
      }

      id = R.id.iv_dialog_image;
      ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImage == null) {
        break missingId;
      }

      id = R.id.llGradientView;
      LinearLayoutCompat llGradientView = ViewBindings.findChildViewById(rootView, id);
      if (llGradientView == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException even after all five lookups succeeded.
      return new ActivityShowPhotoBinding((ConstraintLayout) rootView, actionBarBackBackIcon,
          actionBarBackLl, ivDialogImage, llGradientView, tvTitle1);
    }
    // getResourceName yields the full package:type/entry name, so a layout missing tvTitle1 gives
    // a message ending in id/tvTitle1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
