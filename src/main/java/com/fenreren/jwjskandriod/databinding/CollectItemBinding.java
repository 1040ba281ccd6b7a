/*
 * Binds the collect_item layout, whose root is itself the only exposed view, a ToggleRadioButton.
 * There are no child lookups, so bind only checks for null and casts.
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

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final ToggleRadioButton rootView;

  /**
   * Same object as rootView, held under its own field name for callers.
   */
  @NonNull
  public final ToggleRadioButton txtCollectTab;

  private CollectItemBinding(@NonNull ToggleRadioButton rootView,
      @NonNull ToggleRadioButton txtCollectTab) {
    this.rootView = rootView;
    this.txtCollectTab = txtCollectTab;
  }

  @Override
  @NonNull
  public ToggleRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored in both fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if collect_item's root is not a ToggleRadioButton.
    ToggleRadioButton txtCollectTab = (ToggleRadioButton) rootView;

    return new CollectItemBinding((ToggleRadioButton) rootView, txtCollectTab);
  }
}
