/*
 * Wraps layout_book_typetab_item, a LinearLayoutCompat holding the tvBookTitle text and the
 * viewTabLine view. inflate builds the tree and hands it to bind. bind resolves tvBookTitle first,
 * then viewTabLine, storing each ID in id before its lookup, so the failure message can name
 * whichever view is missing first.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class LayoutBookTypetabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  /**
   * Typed only as View, so callers get the base View API for viewTabLine and nothing specific to a
   * widget.
   */
  @NonNull
  public final View viewTabLine;

  private LayoutBookTypetabItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBookTitle, @NonNull View viewTabLine) {
    this.rootView = rootView;
    this.tvBookTitle = tvBookTitle;
    this.viewTabLine = viewTabLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookTypetabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookTypetabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the branch below adds the view, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_book_typetab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookTypetabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.viewTabLine;
      // Reached only after tvBookTitle was found, so a null here means viewTabLine alone triggered
      // the failure.
      View viewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutBookTypetabItemBinding((LinearLayoutCompat) rootView, tvBookTitle,
          viewTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
