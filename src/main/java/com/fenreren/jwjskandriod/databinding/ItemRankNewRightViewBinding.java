/*
 * Holds typed references to the ten views of the item_rank_new_right_view layout, together with
 * the static entry points that create such a binding through the data binding library. Each
 * inflate overload either forwards to another overload with DataBindingUtil's default component or
 * calls ViewDataBinding.inflateInternal with the layout id. Each bind overload wraps a view that
 * was already inflated. A concrete subclass fills the final fields exactly once through the
 * protected constructor, and callers only read them afterwards.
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

public abstract class ItemRankNewRightViewBinding extends ViewDataBinding {
  /**
   * Root of the layout; the implementation receives it as slot 0 of its mapped view array.
   */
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
   * Only subclasses call this constructor; _localFieldCount is the number of observable fields the
   * binding tracks, and the implementation passes 0.
   */
  protected ItemRankNewRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRankItemView, CardView cvBookInfo, ImageView imgBook, LinearLayout llBook,
      AppCompatTextView tvBookInfo, TextView tvBookName, TextView tvBookStatus, TextView tvDetail,
      TextView tvWordCount, TextView tvWriter) {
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
  public static ItemRankNewRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new view to root, so root must not be
    // null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankNewRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class registered for this layout.
    return ViewDataBinding.<ItemRankNewRightViewBinding>inflateInternal(inflater, R.layout.item_rank_new_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankNewRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankNewRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view takes no layout params from a container and is not attached to
    // anything.
    return ViewDataBinding.<ItemRankNewRightViewBinding>inflateInternal(inflater, R.layout.item_rank_new_right_view, null, false, component);
  }

  public static ItemRankNewRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankNewRightViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so a view inflated from a
    // different layout yields another class and this cast fails.
    return (ItemRankNewRightViewBinding)bind(component, view, R.layout.item_rank_new_right_view);
  }
}
