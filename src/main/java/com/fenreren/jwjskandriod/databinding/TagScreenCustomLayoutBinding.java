/*
 * Binds the tag_screen_custom_layout layout: a ConstraintLayout root holding an AppCompatImageView
 * and an AppCompatTextView. inflate creates the tree and passes the root to bind. bind finds the
 * image first, then the text, and stops at the first one absent. It then throws with that view's
 * resource name, so a returned binding has both children set.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class TagScreenCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id ivTagUpdate; bind expects that view to be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivTagUpdate;

  /**
   * Found by the id tvTagDesc, which is looked up only after ivTagUpdate has been found.
   */
  @NonNull
  public final AppCompatTextView tvTagDesc;

  private TagScreenCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTagUpdate, @NonNull AppCompatTextView tvTagDesc) {
    this.rootView = rootView;
    this.ivTagUpdate = ivTagUpdate;
    this.tvTagDesc = tvTagDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagScreenCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagScreenCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout root itself, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.tag_screen_custom_layout, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagScreenCustomLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the label knows which view was
      // missing.
      id = R.id.ivTagUpdate;
      AppCompatImageView ivTagUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivTagUpdate == null) {
        break missingId;
      }

      // Example: if ivTagUpdate is present but tvTagDesc is not, the break leaves id equal to
      // R.id.tvTagDesc, and that name appears in the exception.
      id = R.id.tvTagDesc;
      AppCompatTextView tvTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TagScreenCustomLayoutBinding((ConstraintLayout) rootView, ivTagUpdate, tvTagDesc);
    }
    // Only the first missing view is reported; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
