/*
 * Holds typed references to the views of the item_book_detail_interest layout, whose root is a
 * ConstraintLayout that also serves as clInterestItem. Both inflate overloads inflate the layout
 * and hand the root to bind. bind casts the root first and then resolves nine required children by
 * id in a fixed order. It either gives them all to the private constructor or throws naming the
 * first id that was not found.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemBookDetailInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInterestItem;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final RecyclerView rvBookImgs;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvBookSynopsis;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWriter;

  /**
   * Nine of the arguments after the root share View-derived types, six of them TextView, so the
   * positional order must match the constructor call at the end of bind.
   */
  private ItemBookDetailInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInterestItem, @NonNull View lineBottom,
      @NonNull LinearLayout llBook, @NonNull RecyclerView rvBookImgs,
      @NonNull TextView tvBookStatus, @NonNull TextView tvBookSynopsis,
      @NonNull TextView tvBookTitle, @NonNull TextView tvDetail, @NonNull TextView tvWordCount,
      @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.clInterestItem = clInterestItem;
    this.lineBottom = lineBottom;
    this.llBook = llBook;
    this.rvBookImgs = rvBookImgs;
    this.tvBookStatus = tvBookStatus;
    this.tvBookSynopsis = tvBookSynopsis;
    this.tvBookTitle = tvBookTitle;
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
  public static ItemBookDetailInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only sets layout params. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_book_detail_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This runs before id is first assigned, so a non-ConstraintLayout root throws
      // ClassCastException before any child lookup. The Java compiler still accepts the later use
      // of id because every break is preceded by an assignment.
      ConstraintLayout clInterestItem = (ConstraintLayout) rootView;

      // Each lookup sets id before searching. If tvDetail is absent, the five lookups before it
      // succeed, id stays R.id.tvDetail, and tvWordCount and tvWriter are never checked.
      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.llBook;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.rvBookImgs;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException instead of taking the missing-id path.
      RecyclerView rvBookImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvBookImgs == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvBookSynopsis;
      TextView tvBookSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSynopsis == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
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

      return new ItemBookDetailInterestBinding((ConstraintLayout) rootView, clInterestItem,
          lineBottom, llBook, rvBookImgs, tvBookStatus, tvBookSynopsis, tvBookTitle, tvDetail,
          tvWordCount, tvWriter);
    }
    // Reached only through a break. getResourceName maps the saved id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
