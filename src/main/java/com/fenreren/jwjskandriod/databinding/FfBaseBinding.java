/*
 * Binds the ff_base layout to typed fields; its ConstraintLayout root holds an included action
 * bar, a ResizeLayout content area and a FrameLayout. bind finds the action bar first and binds it
 * through FfActionbarBinding.bind, then checks the remaining children. A fault inside the action
 * bar is therefore reported before the content views are looked at.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.ResizeLayout;

/**
 * A view binding implementation for {@code R.layout.ff_base} layout.
 */
public final class FfBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding; its own actionBarLl field is the same view that is found under the
   * actionBar_ll id here.
   */
  @NonNull
  public final FfActionbarBinding actionBarLl;

  @NonNull
  public final ResizeLayout baseActivityContent;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ConstraintLayout rlBase;

  private FfBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FfActionbarBinding actionBarLl,
      @NonNull ResizeLayout baseActivityContent, @NonNull FrameLayout flCover,
      @NonNull ConstraintLayout rlBase) {
    this.rootView = rootView;
    this.actionBarLl = actionBarLl;
    this.baseActivityContent = baseActivityContent;
    this.flCover = flCover;
    this.rlBase = rlBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static FfBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ff_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar_ll;
      View actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }
      // Throws from within the nested bind if the included layout lacks a required view, ending
      // this bind before baseActivity_content is checked.
      FfActionbarBinding binding_actionBarLl = FfActionbarBinding.bind(actionBarLl);

      id = R.id.baseActivity_content;
      ResizeLayout baseActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityContent == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      // Alias for the root: rlBase and getRoot return the same ConstraintLayout, and this cast
      // throws ClassCastException if the root is of another type.
      ConstraintLayout rlBase = (ConstraintLayout) rootView;

      return new FfBaseBinding((ConstraintLayout) rootView, binding_actionBarLl,
          baseActivityContent, flCover, rlBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
