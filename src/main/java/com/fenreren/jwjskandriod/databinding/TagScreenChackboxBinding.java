/*
 * Binds the tag_screen_chackbox layout, whose root view is a CheckBox with no child views to look
 * up. inflate builds the view and bind casts it, so the binding offers only getRoot. Failure is
 * limited to a null or non-CheckBox root.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class TagScreenChackboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Stores only the root; this layout has no child views for bind to look up.
   */
  private TagScreenChackboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static TagScreenChackboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagScreenChackboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CheckBox itself comes back to be cast in bind.
    View root = inflater.inflate(R.layout.tag_screen_chackbox, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagScreenChackboxBinding bind(@NonNull View rootView) {
    // Checked at runtime because the @NonNull annotation does not enforce anything on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a CheckBox.
    return new TagScreenChackboxBinding((CheckBox) rootView);
  }
}
