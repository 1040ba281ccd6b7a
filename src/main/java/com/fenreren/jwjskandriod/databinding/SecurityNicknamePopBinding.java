/*
 * Provides typed handles to the security_nickname_pop layout: a ConstraintLayout root with one
 * EditText, etViews, and two TextViews, tvQueding and tvQuxiao. Inflation and binding share one
 * path, since both inflate overloads return bind's result. bind searches for the three children in
 * that order and constructs the binding only after all three are found; otherwise it throws,
 * naming the first missing ID.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class SecurityNicknamePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etViews;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvQuxiao;

  private SecurityNicknamePopBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etViews,
      @NonNull TextView tvQueding, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.etViews = etViews;
    this.tvQueding = tvQueding;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityNicknamePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityNicknamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind always gets the layout's own root, and
    // attachment happens only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.security_nickname_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityNicknamePopBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels in a separate namespace, so both compile and every break targets this block.
    missingId: {
      id = R.id.et_views;
      EditText etViews = ViewBindings.findChildViewById(rootView, id);
      if (etViews == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      return new SecurityNicknamePopBinding((ConstraintLayout) rootView, etViews, tvQueding,
          tvQuxiao);
    }
    // Reached only through a break, when id holds the view not found; with et_views and tv_queding
    // present but tv_quxiao absent, the message ends in id/tv_quxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
