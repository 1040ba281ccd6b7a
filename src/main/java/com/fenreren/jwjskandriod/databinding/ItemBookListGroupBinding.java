/*
 * Wraps one inflated item_book_list_group tree and keeps direct references to seven of its child
 * views, so a caller can set text and images without searching by ID again. Both inflate overloads
 * end in bind, which can also be used on its own for a view inflated elsewhere. bind checks the
 * views one at a time in a fixed order and throws on the first absent one, so an instance exists
 * only when every field is non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemBookListGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBookInfo;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWriter;

  private ItemBookListGroupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBookInfo,
      @NonNull ImageView imgBook, @NonNull LinearLayout llBook, @NonNull TextView tvBookName,
      @NonNull TextView tvBookStatus, @NonNull TextView tvWordCount, @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.cvBookInfo = cvBookInfo;
    this.imgBook = imgBook;
    this.llBook = llBook;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvWordCount = tvWordCount;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes LayoutInflater return the new root rather than the parent, which
    // bind needs; the parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_book_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, with id still holding the ID that
    // was being searched when the break happened.
    missingId: {
      id = R.id.cvBookInfo;
      CardView cvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBookInfo == null) {
        break missingId;
      }

      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.llBook;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tvWriter;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBookListGroupBinding((ConstraintLayout) rootView, cvBookInfo, imgBook, llBook,
          tvBookName, tvBookStatus, tvWordCount, tvWriter);
    }
    // For example, if tvWordCount is the first view not found, the message carries that ID's full
    // resource name even though the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
