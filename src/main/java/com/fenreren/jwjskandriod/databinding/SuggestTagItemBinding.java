/*
 * Binds the suggest_tag_item layout, whose root view is itself a RadioButton. bind does no child
 * lookup: it casts the root once and stores it in both fields. Missing ids therefore cannot occur;
 * only a null or wrongly typed root fails.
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

public final class SuggestTagItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Refers to the very same RadioButton object as rootView, because bind passes one cast view for
   * both constructor arguments.
   */
  @NonNull
  public final RadioButton txtCollectTab;

  private SuggestTagItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton txtCollectTab) {
    this.rootView = rootView;
    this.txtCollectTab = txtCollectTab;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RadioButton itself, which bind then casts.
    View root = inflater.inflate(R.layout.suggest_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestTagItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this guard turns a null argument into
    // a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RadioButton.
    RadioButton txtCollectTab = (RadioButton) rootView;

    return new SuggestTagItemBinding((RadioButton) rootView, txtCollectTab);
  }
}
