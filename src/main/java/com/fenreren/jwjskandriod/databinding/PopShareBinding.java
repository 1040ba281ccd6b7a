/*
 * Gives typed access to the views of the pop_share layout, whose root is a ConstraintLayout.
 * inflate builds the tree and bind resolves each child by id before handing them to the private
 * constructor. The child found under ff_actionbar is not stored as a plain View. It is wrapped in
 * its own FfActionbarBinding, so callers reach the action bar's views through that nested object.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  /**
   * This field holds a binding, not a view; the view found under ff_actionbar is what that binding
   * wraps.
   */
  @NonNull
  public final FfActionbarBinding ffActionbar;

  @NonNull
  public final FrameLayout flFacebook;

  @NonNull
  public final FrameLayout flLink;

  @NonNull
  public final FrameLayout flSystemShare;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final AppCompatTextView tvSystemShare;

  private PopShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clShare,
      @NonNull FfActionbarBinding ffActionbar, @NonNull FrameLayout flFacebook,
      @NonNull FrameLayout flLink, @NonNull FrameLayout flSystemShare, @NonNull View ivEmpty,
      @NonNull AppCompatTextView tvSystemShare) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ffActionbar = ffActionbar;
    this.flFacebook = flFacebook;
    this.flLink = flLink;
    this.flSystemShare = flSystemShare;
    this.ivEmpty = ivEmpty;
    this.tvSystemShare = tvSystemShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ff_actionbar;
      View ffActionbar = ViewBindings.findChildViewById(rootView, id);
      if (ffActionbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any exception
      // it throws leaves this method before the later ids, from flFacebook onward, are checked.
      FfActionbarBinding binding_ffActionbar = FfActionbarBinding.bind(ffActionbar);

      id = R.id.flFacebook;
      FrameLayout flFacebook = ViewBindings.findChildViewById(rootView, id);
      if (flFacebook == null) {
        break missingId;
      }

      id = R.id.flLink;
      FrameLayout flLink = ViewBindings.findChildViewById(rootView, id);
      if (flLink == null) {
        break missingId;
      }

      id = R.id.flSystemShare;
      FrameLayout flSystemShare = ViewBindings.findChildViewById(rootView, id);
      if (flSystemShare == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvSystemShare;
      AppCompatTextView tvSystemShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemShare == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type fails
      // with ClassCastException.
      return new PopShareBinding((ConstraintLayout) rootView, clShare, binding_ffActionbar,
          flFacebook, flLink, flSystemShare, ivEmpty, tvSystemShare);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
