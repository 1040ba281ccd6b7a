/*
 * Binds the tag_screen_radiobutton layout, whose root view is a RadioButton with no children to
 * look up. bind null-checks the given view and casts it, so the binding exposes only getRoot.
 * Failure comes only from a null or non-RadioButton root.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class TagScreenRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Stores only the root, since the layout gives bind no child views to find.
   */
  private TagScreenRadiobuttonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TagScreenRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagScreenRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RadioButton itself is what bind receives.
    View root = inflater.inflate(R.layout.tag_screen_radiobutton, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagScreenRadiobuttonBinding bind(@NonNull View rootView) {
    // Enforces non-null at runtime, where the @NonNull annotation has no effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a RadioButton.
    return new TagScreenRadiobuttonBinding((RadioButton) rootView);
  }
}
