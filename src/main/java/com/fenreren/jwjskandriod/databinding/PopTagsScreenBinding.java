/*
 * Gives typed access to the views of the pop_tags_screen layout: a FlexboxLayout, an empty view, a
 * bottom bar with two text buttons, and a nested action-bar binding. inflate builds the tree and
 * bind resolves each child by id before calling the private constructor. The child under the
 * toolbar id is wrapped in an FfActionbarBinding rather than kept as a plain View.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.jwjskandriod.R;

public final class PopTagsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field holds a nested binding over the view found under the toolbar id.
   */
  @NonNull
  public final FfActionbarBinding toolbar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuxiao;

  private PopTagsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull View ivEmpty, @NonNull LinearLayout llBottom,
      @NonNull FfActionbarBinding toolbar, @NonNull TextView tvOk, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvOk = tvOk;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTagsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_tags_screen, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This line is reached only after the null check, so FfActionbarBinding.bind never gets
      // null. Its failure would skip the tv_ok and tv_quxiao checks.
      FfActionbarBinding binding_toolbar = FfActionbarBinding.bind(toolbar);

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a non-LinearLayout root throws ClassCastException
      // instead of the missing-view error.
      return new PopTagsScreenBinding((LinearLayout) rootView, flexboxLayout, ivEmpty, llBottom,
          binding_toolbar, tvOk, tvQuxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id whose lookup returned null when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
