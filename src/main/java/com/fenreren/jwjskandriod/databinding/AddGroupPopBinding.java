/*
 * Binds the add_group_pop layout. inflate builds a tree with a LinearLayout root, and bind finds
 * an EditText, two TextViews, a plain View and an included toolbar by id. The toolbar view is
 * wrapped in its own FfActionbarBinding, so this holder nests one binding inside another and
 * exposes the toolbar only through that nested binding, not as a raw view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class AddGroupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etViews;

  /**
   * A nested binding object built from the view with id toolbar, not a view itself.
   */
  @NonNull
  public final FfActionbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so any view class under view_blank is accepted.
   */
  @NonNull
  public final View viewBlank;

  private AddGroupPopBinding(@NonNull LinearLayout rootView, @NonNull EditText etViews,
      @NonNull FfActionbarBinding toolbar, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull View viewBlank) {
    this.rootView = rootView;
    this.etViews = etViews;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupPopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.et_views;
      EditText etViews = ViewBindings.findChildViewById(rootView, id);
      if (etViews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, so the null check works for any class before the view is handed
      // to FfActionbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by FfActionbarBinding.bind leaves this method directly, skipping the
      // missingId message, and the later lookups never run.
      FfActionbarBinding binding_toolbar = FfActionbarBinding.bind(toolbar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw toolbar view, and the root must be a
      // LinearLayout.
      return new AddGroupPopBinding((LinearLayout) rootView, etViews, binding_toolbar, tvCancel,
          tvOk, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
