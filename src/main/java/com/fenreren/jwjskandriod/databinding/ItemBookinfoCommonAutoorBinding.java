/*
 * Holds typed references to ten child views of an inflated item_bookinfo_common_autoor tree,
 * including tvTimer alongside the book name, writer, word count, status and detail texts. Both
 * inflate overloads produce the view through LayoutInflater and pass it to bind, which can also
 * wrap a view inflated elsewhere. bind searches for each ID in a fixed order and stops at the
 * first one it cannot find, so every field of a returned instance is non-null and no instance is
 * built for a partial tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemBookinfoCommonAutoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBookInfo;

  @NonNull
  public final ImageView imgBook;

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
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWriter;

  private ItemBookinfoCommonAutoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBookInfo, @NonNull ImageView imgBook, @NonNull LinearLayout llBook,
      @NonNull AppCompatTextView tvBookInfo, @NonNull TextView tvBookName,
      @NonNull TextView tvBookStatus, @NonNull TextView tvDetail, @NonNull TextView tvTimer,
      @NonNull TextView tvWordCount, @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.cvBookInfo = cvBookInfo;
    this.imgBook = imgBook;
    this.llBook = llBook;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvDetail = tvDetail;
    this.tvTimer = tvTimer;
    this.tvWordCount = tvWordCount;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookinfoCommonAutoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookinfoCommonAutoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the new root instead of the parent;
    // when attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.item_bookinfo_common_autoor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookinfoCommonAutoorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID that was not found, which
    // the statements after the block report.
    missingId: {
      id = R.id.cvBookInfo;
      CardView cvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBookInfo == null) {
        break missingId;
      }

      // The lookup uses the layout ID img_book while the field is named imgBook; the two names are
      // independent of each other.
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

      id = R.id.tvBookInfo;
      // The declared type AppCompatTextView requires the tvBookInfo view in the layout to be of
      // that class, or the assignment throws ClassCastException.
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

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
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

      // The cast requires the root to be a ConstraintLayout; if it is not, ClassCastException is
      // thrown after all ten lookups have succeeded.
      return new ItemBookinfoCommonAutoorBinding((ConstraintLayout) rootView, cvBookInfo, imgBook,
          llBook, tvBookInfo, tvBookName, tvBookStatus, tvDetail, tvTimer, tvWordCount, tvWriter);
    }
    // For example, a tree missing only tvTimer fails at the eighth lookup and the message names
    // tvTimer's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
