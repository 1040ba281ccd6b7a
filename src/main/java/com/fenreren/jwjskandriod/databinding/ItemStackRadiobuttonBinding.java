/*
 * Binds the item_stack_radiobutton layout, whose root is itself a RadioButton with no children to
 * look up. inflate builds the view and then calls bind, which only checks for a null root and
 * wraps the view.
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

public final class ItemStackRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemStackRadiobuttonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStackRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStackRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent supplies layout params; the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stack_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStackRadiobuttonBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, a null root is the only failure reported, using the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast holds only when the view passed in is a RadioButton.
    return new ItemStackRadiobuttonBinding((RadioButton) rootView);
  }
}
