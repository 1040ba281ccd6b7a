/*
 * Wraps the stack_item_fragment layout, which consists of a single RadioButton root. No child is
 * searched: bind exposes the root itself as txtCollectTab, so getRoot and that field return the
 * same object.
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

public final class StackItemFragmentBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton txtCollectTab;

  private StackItemFragmentBinding(@NonNull RadioButton rootView,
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
  public static StackItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; otherwise the parent only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.stack_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackItemFragmentBinding bind(@NonNull View rootView) {
    // Needed because nothing below dereferences rootView: casting null succeeds, so without this
    // check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton txtCollectTab = (RadioButton) rootView;

    return new StackItemFragmentBinding((RadioButton) rootView, txtCollectTab);
  }
}
