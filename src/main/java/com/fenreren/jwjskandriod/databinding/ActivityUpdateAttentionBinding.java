/*
 * Binds the activity_update_attention layout: a FrameLayout root holding one required
 * FragmentContainerView. inflate and bind locate the container and wrap it, so callers can reach
 * it without their own view lookup.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityUpdateAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding holds only the container view and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fUpdateAttention;

  private ActivityUpdateAttentionBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fUpdateAttention) {
    this.rootView = rootView;
    this.fUpdateAttention = fUpdateAttention;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout parameters are built for it. addView then attaches
    // the root only if attachToParent is true, and in that case throws NullPointerException for a
    // null parent.
    View root = inflater.inflate(R.layout.activity_update_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAttentionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.fUpdateAttention;
      FragmentContainerView fUpdateAttention = ViewBindings.findChildViewById(rootView, id);
      if (fUpdateAttention == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class fails this cast.
      return new ActivityUpdateAttentionBinding((FrameLayout) rootView, fUpdateAttention);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
