/*
 * Binds the time_group_pop layout: a LinearLayout root with a LinearLayout container and a second
 * required view. inflate builds the tree and delegates to bind. bind finds ll_views first, then
 * view_blank, and throws naming the first one it cannot find. A returned binding therefore has
 * both fields filled.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class TimeGroupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViews;

  /**
   * Typed as plain View, so any widget with id view_blank satisfies bind.
   */
  @NonNull
  public final View viewBlank;

  private TimeGroupPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llViews,
      @NonNull View viewBlank) {
    this.rootView = rootView;
    this.llViews = llViews;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the LinearLayout root as the returned view for bind to cast.
    View root = inflater.inflate(R.layout.time_group_pop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeGroupPopBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // Looked up first; if it is missing, view_blank is never searched for.
      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      // id changes to view_blank only after ll_views was found. If this lookup then fails, the
      // exception names view_blank.
      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new TimeGroupPopBinding((LinearLayout) rootView, llViews, viewBlank);
    }
    // Maps the id held at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
