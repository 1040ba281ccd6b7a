/*
 * Binds the booktag_item layout, whose root is a LinearLayout, exposing a plain View field and a
 * RadioButton. inflate builds the tree, and bind resolves both ids before constructing the
 * instance, throwing if either is missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class BooktagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget at that id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View ivVerticalLine;

  @NonNull
  public final RadioButton tvTag;

  private BooktagItemBinding(@NonNull LinearLayout rootView, @NonNull View ivVerticalLine,
      @NonNull RadioButton tvTag) {
    this.rootView = rootView;
    this.ivVerticalLine = ivVerticalLine;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooktagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooktagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned value is the layout root, not the parent;
    // attaching happens in the next step only on request.
    View root = inflater.inflate(R.layout.booktag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooktagItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id then names that view in the
    // exception.
    missingId: {
      id = R.id.ivVerticalLine;
      View ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RadioButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new BooktagItemBinding((LinearLayout) rootView, ivVerticalLine, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
