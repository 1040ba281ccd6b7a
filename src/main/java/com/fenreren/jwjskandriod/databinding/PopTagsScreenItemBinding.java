/*
 * Wraps the pop_tags_screen_item layout. Its root is a single AppCompatTextView with no child
 * lookups, so the binding holds only that root.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class PopTagsScreenItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PopTagsScreenItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTagsScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagsScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tags_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagsScreenItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. It reports a null
    // argument by name instead of through a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException.
    return new PopTagsScreenItemBinding((AppCompatTextView) rootView);
  }
}
