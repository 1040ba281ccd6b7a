/*
 * Wraps the ff_menu_ibn layout, whose root is itself an AppCompatImageButton. The binding has no
 * child fields, and getRoot returns the button directly; both inflate paths end in the same cast
 * in bind.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class FfMenuIbnBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  private FfMenuIbnBinding(@NonNull AppCompatImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FfMenuIbnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfMenuIbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ff_menu_ibn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfMenuIbnBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the argument. A root of another view type
    // fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FfMenuIbnBinding((AppCompatImageButton) rootView);
  }
}
