/*
 * Wraps the screen_pop_toggle layout, whose root is the project's ToggleRadioButton and which has
 * no other bound views. The binding only holds that root; both inflate overloads hand the inflated
 * view to bind, which checks it for null and casts it.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.ToggleRadioButton;

public final class ScreenPopToggleBinding implements ViewBinding {
  @NonNull
  private final ToggleRadioButton rootView;

  private ScreenPopToggleBinding(@NonNull ToggleRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPopToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPopToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.screen_pop_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPopToggleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ToggleRadioButton.
    return new ScreenPopToggleBinding((ToggleRadioButton) rootView);
  }
}
