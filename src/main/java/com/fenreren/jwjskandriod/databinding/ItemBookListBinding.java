/*
 * Holds typed references to the views of the item_book_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves five required children by id, and then either builds the instance through the private
 * constructor or throws naming the first missing id. No field aliases the root, so every lookup
 * must succeed.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.DrawableTextView;

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvBookList;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The two AppCompatTextView fields share a type and sit next to each other in the constructor,
   * so swapping their arguments would compile but bind the wrong views.
   */
  @NonNull
  public final AppCompatTextView tvBookDescription;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  @NonNull
  public final DrawableTextView tvLike;

  private ItemBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvBookList, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView tvBookDescription, @NonNull AppCompatTextView tvBookTitle,
      @NonNull DrawableTextView tvLike) {
    this.rootView = rootView;
    this.hsvBookList = hsvBookList;
    this.llContent = llContent;
    this.tvBookDescription = tvBookDescription;
    this.tvBookTitle = tvBookTitle;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent view. If
    // tvBookTitle is missing, the three lookups before it succeed, id ends as R.id.tvBookTitle,
    // and tvLike is never checked.
    missingId: {
      id = R.id.hsvBookList;
      HorizontalScrollView hsvBookList = ViewBindings.findChildViewById(rootView, id);
      if (hsvBookList == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBookDescription;
      AppCompatTextView tvBookDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDescription == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvLike;
      // A view with this id that is not a DrawableTextView makes the assignment throw
      // ClassCastException rather than take the missing-id path.
      DrawableTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemBookListBinding((ConstraintLayout) rootView, hsvBookList, llContent,
          tvBookDescription, tvBookTitle, tvLike);
    }
    // getResourceName turns the saved numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
