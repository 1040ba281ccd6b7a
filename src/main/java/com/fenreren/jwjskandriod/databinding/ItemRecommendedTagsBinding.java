/*
 * Binds the item_recommended_tags layout, whose CardView root contains twenty required child
 * views: layout containers, a horizontal scroller, a RecyclerView, a TagViewGroup and many text
 * views. inflate builds the tree and then calls bind. bind resolves every child in a fixed order
 * and, only if all of them are present, passes them positionally to the private constructor. The
 * first missing id stops the lookups and is reported in a NullPointerException. The binding only
 * holds these references and sets no content, adapter or listener on any view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagViewGroup;

public final class ItemRecommendedTagsBinding implements ViewBinding {
  /**
   * The layout's top element, which is returned by getRoot; bind casts the incoming root view to
   * this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final HorizontalScrollView hsvTip;

  /**
   * ivTop, lineBottom and lineTop are held as plain View, so callers can reach only View methods
   * through them.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayoutCompat llDimension;

  /**
   * Held as a reference only; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBookImgs;

  /**
   * Typed as the project's TagViewGroup, so a view with this id must be of that class.
   */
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
  public final AppCompatTextView tvDimension;

  @NonNull
  public final TextView tvDimensionIntro;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final AppCompatTextView tvNullData;

  @NonNull
  public final AppCompatTextView tvTopPost;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWriter;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded; because of this, each field is non-null.
   */
  private ItemRecommendedTagsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBook, @NonNull HorizontalScrollView hsvTip, @NonNull View ivTop,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llBook,
      @NonNull LinearLayoutCompat llDimension, @NonNull RecyclerView rvBookImgs,
      @NonNull TagViewGroup tabRadioGroup, @NonNull TextView tvBookStatus,
      @NonNull TextView tvBookSynopsis, @NonNull TextView tvBookTitle, @NonNull TextView tvDetail,
      @NonNull AppCompatTextView tvDimension, @NonNull TextView tvDimensionIntro,
      @NonNull TextView tvMore, @NonNull AppCompatTextView tvNullData,
      @NonNull AppCompatTextView tvTopPost, @NonNull TextView tvWordCount,
      @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.clBook = clBook;
    this.hsvTip = hsvTip;
    this.ivTop = ivTop;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llBook = llBook;
    this.llDimension = llDimension;
    this.rvBookImgs = rvBookImgs;
    this.tabRadioGroup = tabRadioGroup;
    this.tvBookStatus = tvBookStatus;
    this.tvBookSynopsis = tvBookSynopsis;
    this.tvBookTitle = tvBookTitle;
    this.tvDetail = tvDetail;
    this.tvDimension = tvDimension;
    this.tvDimensionIntro = tvDimensionIntro;
    this.tvMore = tvMore;
    this.tvNullData = tvNullData;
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
  public static ItemRecommendedTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view yet.
    View root = inflater.inflate(R.layout.item_recommended_tags, parent, false);
    if (attachToParent) {
      // The view is added by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedTagsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break id identifies the missing view; for
    // example, if tvMore is absent, the first fourteen lookups succeed and the error names tvMore.
    missingId: {
      id = R.id.clBook;
      // findChildViewById searches below rootView rather than on rootView itself.
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.hsvTip;
      HorizontalScrollView hsvTip = ViewBindings.findChildViewById(rootView, id);
      if (hsvTip == null) {
        break missingId;
      }

      // Assigned to View, so a view of any type with this id passes the check.
      id = R.id.ivTop;
      View ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.llDimension;
      LinearLayoutCompat llDimension = ViewBindings.findChildViewById(rootView, id);
      if (llDimension == null) {
        break missingId;
      }

      id = R.id.rvBookImgs;
      RecyclerView rvBookImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvBookImgs == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-id path.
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
      // Declared as AppCompatTextView, so a plain TextView with this id would fail the cast here.
      AppCompatTextView tvDimension = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvNullData;
      // Every lookup is required, and none of the twenty views may be absent.
      AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      id = R.id.tvTopPost;
      AppCompatTextView tvTopPost = ViewBindings.findChildViewById(rootView, id);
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

      // The arguments are positional and must follow the constructor's parameter order; swapping
      // two TextViews, such as tvWordCount and tvWriter, would still compile but would bind the
      // wrong views.
      return new ItemRecommendedTagsBinding((CardView) rootView, clBook, hsvTip, ivTop, lineBottom,
          lineTop, llBook, llDimension, rvBookImgs, tabRadioGroup, tvBookStatus, tvBookSynopsis,
          tvBookTitle, tvDetail, tvDimension, tvDimensionIntro, tvMore, tvNullData, tvTopPost,
          tvWordCount, tvWriter);
    }
    // The resource name makes the message readable, for example ending in id/tvNullData when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
