/*
 * Binds the edit_group_pop layout to typed fields, one of which is itself a binding for an
 * included ff_actionbar layout. bind checks its own children in order. When it reaches the
 * toolbar, it hands that subtree to FfActionbarBinding.bind before going on, so the nested binding
 * is complete by the time this object is built. A required view missing at either level ends
 * binding with an exception that names its id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * A view binding implementation for {@code R.layout.edit_group_pop} layout.
 */
public final class EditGroupPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llViews;

  /**
   * A nested binding rather than a view: the included toolbar's children are reached through it,
   * and its getRoot returns the view found under the toolbar id.
   */
  @NonNull
  public final FfActionbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNew;

  private EditGroupPopBinding(@NonNull ConstraintLayout rootView, @NonNull View ivEmpty,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llViews,
      @NonNull FfActionbarBinding toolbar, @NonNull TextView tvCancel, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llContent = llContent;
    this.llViews = llViews;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when asked; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.edit_group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its inner structure
      // is checked by the nested bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, this call throws from inside
      // FfActionbarBinding.bind, and tv_cancel and tv_new are never checked.
      FfActionbarBinding binding_toolbar = FfActionbarBinding.bind(toolbar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The root is cast only after all lookups and the nested bind have succeeded.
      return new EditGroupPopBinding((ConstraintLayout) rootView, ivEmpty, llContent, llViews,
          binding_toolbar, tvCancel, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
