/*
 * Wraps layout_rank_new_left_item, a LinearLayoutCompat with the tvBookTitle text and the
 * viewTabLine view. The inflate overloads build the tree, and bind resolves the two children in
 * that order. bind throws at the first missing one, so the message names tvBookTitle whenever both
 * are absent.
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

public final class LayoutRankNewLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  /**
   * Held as a plain View, so only the base View API is available for viewTabLine.
   */
  @NonNull
  public final View viewTabLine;

  private LayoutRankNewLeftItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutRankNewLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankNewLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rank_new_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankNewLeftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.viewTabLine;
      // Runs only after tvBookTitle was found; a null here leaves id at R.id.viewTabLine for the
      // message below.
      View viewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutRankNewLeftItemBinding((LinearLayoutCompat) rootView, tvBookTitle,
          viewTabLine);
    }
    // The ID is turned into its resource name so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
