/*
 * Binds the bookshelf_item layout, whose root is itself a single ToggleRadioButton from the app's
 * framework.widget package. inflate creates the view and passes it to bind. bind does no child
 * lookups, so rootView and txtCollectTab reference the same object.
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

public final class BookshelfItemBinding implements ViewBinding {
  @NonNull
  private final ToggleRadioButton rootView;

  @NonNull
  public final ToggleRadioButton txtCollectTab;

  private BookshelfItemBinding(@NonNull ToggleRadioButton rootView,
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
  public static BookshelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookshelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. This check reports a null root with the
    // message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ToggleRadioButton txtCollectTab = (ToggleRadioButton) rootView;

    return new BookshelfItemBinding((ToggleRadioButton) rootView, txtCollectTab);
  }
}
