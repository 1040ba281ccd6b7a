/*
 * Wraps the find_item_content layout, whose root is one RadioButton. The binding exposes that
 * button twice, as getRoot and as txtFindTab.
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

public final class FindItemContentBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Holds the same object as rootView, so changes through either reference affect the one
   * RadioButton.
   */
  @NonNull
  public final RadioButton txtFindTab;

  private FindItemContentBinding(@NonNull RadioButton rootView, @NonNull RadioButton txtFindTab) {
    this.rootView = rootView;
    this.txtFindTab = txtFindTab;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemContentBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the argument, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as txtFindTab, so no child lookup is made and no missing-id error can
    // occur. A root that is not a RadioButton throws ClassCastException here.
    RadioButton txtFindTab = (RadioButton) rootView;

    return new FindItemContentBinding((RadioButton) rootView, txtFindTab);
  }
}
