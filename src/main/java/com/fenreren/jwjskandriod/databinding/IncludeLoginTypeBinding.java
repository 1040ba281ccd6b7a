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

/**
 * clLoginByFb is the root ConstraintLayout itself, so this field and getRoot refer to one view.
 */
public final class IncludeLoginTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginByFb;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final TextView tvLoginType;

  private IncludeLoginTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginByFb, @NonNull ImageView ivFacebookLogin,
      @NonNull TextView tvLoginType) {
    this.rootView = rootView;
    this.clLoginByFb = clLoginByFb;
    this.ivFacebookLogin = ivFacebookLogin;
    this.tvLoginType = tvLoginType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflating. Passing attachToParent true requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.include_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast with no lookup. A root of another type throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout clLoginByFb = (ConstraintLayout) rootView;

      // Children are checked in this order. If both are absent, the message names
      // iv_facebook_login.
      id = R.id.iv_facebook_login;
      ImageView ivFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      return new IncludeLoginTypeBinding((ConstraintLayout) rootView, clLoginByFb, ivFacebookLogin,
          tvLoginType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
