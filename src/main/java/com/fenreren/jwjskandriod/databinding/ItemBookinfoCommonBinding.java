/*
 * Holds typed references to ten child views of an inflated item_bookinfo_common tree, among them
 * the ivCollect image alongside the cover, name, writer, word count, status and detail texts.
 * inflate creates the view with LayoutInflater and always hands it to bind, while bind alone can
 * wrap any view whose root is a ConstraintLayout and whose tree carries these IDs. Lookups run in
 * a fixed order and the first missing one ends binding with an exception, so a returned instance
 * never has a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemBookinfoCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBookInfo;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWriter;

  private ItemBookinfoCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBookInfo, @NonNull ImageView imgBook,
      @NonNull AppCompatImageView ivCollect, @NonNull LinearLayout llBook,
      @NonNull AppCompatTextView tvBookInfo, @NonNull TextView tvBookName,
      @NonNull TextView tvBookStatus, @NonNull TextView tvDetail, @NonNull TextView tvWordCount,
      @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.cvBookInfo = cvBookInfo;
    this.imgBook = imgBook;
    this.ivCollect = ivCollect;
    this.llBook = llBook;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvDetail = tvDetail;
    this.tvWordCount = tvWordCount;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookinfoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout parameters from XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookinfoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself, which bind needs; parent must be non-null
    // whenever attachToParent is true, because addView runs on it unchecked.
    View root = inflater.inflate(R.layout.item_bookinfo_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookinfoCommonBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out here with id still set to the searched ID, and the
    // code after the block turns it into the error message.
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

      id = R.id.ivCollect;
      // ivCollect is typed AppCompatImageView, so the view with this ID must be of that class, or
      // the assignment throws ClassCastException.
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.llBook;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.tvBookInfo;
      AppCompatTextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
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

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // Reached only when all ten lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemBookinfoCommonBinding((ConstraintLayout) rootView, cvBookInfo, imgBook,
          ivCollect, llBook, tvBookInfo, tvBookName, tvBookStatus, tvDetail, tvWordCount, tvWriter);
    }
    // For example, a tree lacking ivCollect passes the first two lookups and fails at the third,
    // so the message names ivCollect even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
