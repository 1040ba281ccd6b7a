/*
 * Declares the typed handle for item_en_recommend_view, exposing eleven views as public final
 * fields that a subclass fills once through the protected constructor. The inflate overloads
 * create the layout through inflateInternal, and the bind overloads attach to an already inflated
 * root; the forms without a component use DataBindingUtil's default component. Callers then read
 * or change the views directly, since this holder binds no data of its own.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

/**
 * Abstract data-binding holder for item_en_recommend_view: the clickable item, the one-cover block
 * (cover over a gradient) and the book-list block (count and three covers), each with its title.
 */
public abstract class ItemEnRecommendViewBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once, in the constructor, and is marked non-null, so callers
   * use it without checks.
   */
  @NonNull
  public final FrameLayout flRecommendItem;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivLogo3;

  @NonNull
  public final ImageView ivRecommentItem;

  @NonNull
  public final LinearLayout llHomeRecommend;

  @NonNull
  public final LinearLayout llHomeRecommend2;

  @NonNull
  public final TextView tvBooksNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Parameter order is fixed: the subclass passes its mapped views in exactly this sequence, so
   * inserting a view means changing the fields, this list and the subclass's slot table together.
   */
  protected ItemEnRecommendViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRecommendItem,
      View gradientView,
      ImageView ivLogo1,
      ImageView ivLogo2,
      ImageView ivLogo3,
      ImageView ivRecommentItem,
      LinearLayout llHomeRecommend,
      LinearLayout llHomeRecommend2,
      TextView tvBooksNum,
      TextView tvTitle1,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecommendItem = flRecommendItem;
    this.gradientView = gradientView;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.ivRecommentItem = ivRecommentItem;
    this.llHomeRecommend = llHomeRecommend;
    this.llHomeRecommend2 = llHomeRecommend2;
    this.tvBooksNum = tvBooksNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ItemEnRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root, when given,
    // only supplies the layout params.
    return ViewDataBinding.<ItemEnRecommendViewBinding>inflateInternal(inflater, R.layout.item_en_recommend_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() wherever it belongs.
    return ViewDataBinding.<ItemEnRecommendViewBinding>inflateInternal(inflater, R.layout.item_en_recommend_view, null, false, component);
  }

  public static ItemEnRecommendViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnRecommendViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemEnRecommendViewBinding)bind(component, view, R.layout.item_en_recommend_view);
  }
}
