/*
 * Declares the data-binding holder for item_book_ranking_right_view, with ten public view fields
 * filled once by the protected constructor that a concrete subclass calls after mapping the tree.
 * Each non-deprecated inflate or bind overload fetches DataBindingUtil's default component and
 * forwards to a deprecated overload taking an explicit component. That overload hands this
 * layout's resource ID to ViewDataBinding, and the library then picks and constructs the concrete
 * class for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

public abstract class ItemBookRankingRightViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankItemView;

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
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWriter;

  /**
   * _localFieldCount sizes the parent's table of observed objects;
   * ItemBookRankingRightViewBindingImpl passes 0.
   */
  protected ItemBookRankingRightViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRankItemView, CardView cvBookInfo,
      ImageView imgBook, LinearLayout llBook, AppCompatTextView tvBookInfo, TextView tvBookName,
      TextView tvBookStatus, TextView tvDetail, TextView tvWordCount, TextView tvWriter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankItemView = clRankItemView;
    this.cvBookInfo = cvBookInfo;
    this.imgBook = imgBook;
    this.llBook = llBook;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvDetail = tvDetail;
    this.tvWordCount = tvWordCount;
    this.tvWriter = tvWriter;
  }

  @NonNull
  public static ItemBookRankingRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookRankingRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes, attaching to the parent is left to the library's inflate
    // call instead of a manual addView.
    return ViewDataBinding.<ItemBookRankingRightViewBinding>inflateInternal(inflater, R.layout.item_book_ranking_right_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBookRankingRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookRankingRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookRankingRightViewBinding>inflateInternal(inflater, R.layout.item_book_ranking_right_view, null, false, component);
  }

  public static ItemBookRankingRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookRankingRightViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument call resolves to the inherited ViewDataBinding.bind(Object, View, int),
    // not to the overloads of this class, and the cast relies on the library mapping this layout
    // ID to a subclass of this type.
    return (ItemBookRankingRightViewBinding)bind(component, view, R.layout.item_book_ranking_right_view);
  }
}
