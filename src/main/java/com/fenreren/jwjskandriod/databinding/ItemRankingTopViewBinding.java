/*
 * Typed access to the single text view of the item_ranking_top_view layout through the data
 * binding library. The inflate overloads either fill in the default component or call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. A subclass supplies tvItemContent once through the protected constructor.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

public abstract class ItemRankingTopViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemContent;

  /**
   * Only subclasses call this constructor; the count of observed local fields is passed straight
   * to ViewDataBinding.
   */
  protected ItemRankingTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemContent = tvItemContent;
  }

  @NonNull
  public static ItemRankingTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because LayoutInflater adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingTopViewBinding>inflateInternal(inflater, R.layout.item_ranking_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemRankingTopViewBinding>inflateInternal(inflater, R.layout.item_ranking_top_view, null, false, component);
  }

  public static ItemRankingTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this class only when the view came from item_ranking_top_view; otherwise the
    // cast fails.
    return (ItemRankingTopViewBinding)bind(component, view, R.layout.item_ranking_top_view);
  }
}
