/*
 * Binds the a_test_item layout, a CardView holding a book card's texts, lines, image list, tag
 * group and scroll area. inflate builds the layout without attaching it, adds it to the parent if
 * asked, and passes the root to bind. bind looks up all sixteen child views in a fixed order and
 * stops at the first missing one, throwing an exception that names its id. Because the constructor
 * is private and bind returns only when every lookup succeeded, every public field of a returned
 * binding is non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.DrawableTextView;
import com.fenreren.jwjskandriod.widget.TagViewGroup;

public final class ATestItemBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it, and it is the view to hand to a RecyclerView holder or to
   * attach.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HorizontalScrollView hsvTip;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final RecyclerView rvBookImgs;

  @NonNull
  public final TagViewGroup tabRadioGroup;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvBookSynopsis;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvDimensionIntro;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final DrawableTextView tvTopPost;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWriter;

  /**
   * Private so that bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field.
   */
  private ATestItemBinding(@NonNull CardView rootView, @NonNull HorizontalScrollView hsvTip,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llBook,
      @NonNull RecyclerView rvBookImgs, @NonNull TagViewGroup tabRadioGroup,
      @NonNull TextView tvBookStatus, @NonNull TextView tvBookSynopsis,
      @NonNull TextView tvBookTitle, @NonNull TextView tvDetail, @NonNull TextView tvDimension,
      @NonNull TextView tvDimensionIntro, @NonNull TextView tvMore,
      @NonNull DrawableTextView tvTopPost, @NonNull TextView tvWordCount,
      @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.hsvTip = hsvTip;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llBook = llBook;
    this.rvBookImgs = rvBookImgs;
    this.tabRadioGroup = tabRadioGroup;
    this.tvBookStatus = tvBookStatus;
    this.tvBookSynopsis = tvBookSynopsis;
    this.tvBookTitle = tvBookTitle;
    this.tvDetail = tvDetail;
    this.tvDimension = tvDimension;
    this.tvDimensionIntro = tvDimensionIntro;
    this.tvMore = tvMore;
    this.tvTopPost = tvTopPost;
    this.tvWordCount = tvWordCount;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ATestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the card gets no layout params from a
    // parent until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToParent
    // is false here and attaching happens separately below.
    View root = inflater.inflate(R.layout.a_test_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATestItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order listed and the first null leaves the block. If lineTop and
    // tvMore were both missing, the message would name lineTop, because it is checked earlier.
    missingId: {
      id = R.id.hsvTip;
      HorizontalScrollView hsvTip = ViewBindings.findChildViewById(rootView, id);
      if (hsvTip == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.llBook;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.rvBookImgs;
      RecyclerView rvBookImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvBookImgs == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      // The lookup's generic return type is inferred from the variable, so TagViewGroup and
      // DrawableTextView need no explicit casts; a view of another type under the id fails with
      // ClassCastException.
      TagViewGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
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

      id = R.id.tvDimension;
      TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tvDimensionIntro;
      TextView tvDimensionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensionIntro == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTopPost;
      DrawableTextView tvTopPost = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPost == null) {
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

      // The root is cast to CardView; a layout whose root is another type fails here with
      // ClassCastException, not the missing-view exception.
      return new ATestItemBinding((CardView) rootView, hsvTip, lineBottom, lineTop, llBook,
          rvBookImgs, tabRadioGroup, tvBookStatus, tvBookSynopsis, tvBookTitle, tvDetail,
          tvDimension, tvDimensionIntro, tvMore, tvTopPost, tvWordCount, tvWriter);
    }
    // Reached only through a break, so id always holds the id that was not found when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
