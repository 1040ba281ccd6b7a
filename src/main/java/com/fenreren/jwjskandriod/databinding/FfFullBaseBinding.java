/*
 * Gives typed access to the views of the ff_full_base layout: a FrameLayout root holding a
 * bottom-bar FrameLayout and a ResizeLayout content area. Both inflate methods end in bind, which
 * looks up each child by id and builds the binding only when every child is found.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.ResizeLayout;

public final class FfFullBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseActivityBottomBar;

  @NonNull
  public final ResizeLayout baseActivityContent;

  private FfFullBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseActivityBottomBar, @NonNull ResizeLayout baseActivityContent) {
    this.rootView = rootView;
    this.baseActivityBottomBar = baseActivityBottomBar;
    this.baseActivityContent = baseActivityContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfFullBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfFullBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent still
    // supplies its layout params. The view is added below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ff_full_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfFullBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.baseActivity_bottom_bar;
      FrameLayout baseActivityBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBottomBar == null) {
        break missingId;
      }

      id = R.id.baseActivity_content;
      ResizeLayout baseActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityContent == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a FrameLayout
      // therefore fails here with a ClassCastException, not with a missing-id error.
      return new FfFullBaseBinding((FrameLayout) rootView, baseActivityBottomBar,
          baseActivityContent);
    }
    // getResourceName turns the int id held at the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
