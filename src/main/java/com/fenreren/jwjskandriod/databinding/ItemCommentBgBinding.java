/*
 * Declares the data-binding holder for item_comment_bg with an image view and a number text view.
 * The inflate and bind overloads without a component use DataBindingUtil's default one and forward
 * to deprecated overloads that pass this layout's ID to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

public abstract class ItemCommentBgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCommentBg;

  @NonNull
  public final AppCompatTextView tvBgNum;

  /**
   * Subclasses pass the two views they mapped, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemCommentBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCommentBg, AppCompatTextView tvBgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentBg = ivCommentBg;
    this.tvBgNum = tvBgNum;
  }

  @NonNull
  public static ItemCommentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through to the library's inflation instead of being handled with a
    // manual addView.
    return ViewDataBinding.<ItemCommentBgBinding>inflateInternal(inflater, R.layout.item_comment_bg, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommentBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBgBinding>inflateInternal(inflater, R.layout.item_comment_bg, null, false, component);
  }

  public static ItemCommentBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind, and the cast depends on the
    // library mapping item_comment_bg to a subclass of this type.
    return (ItemCommentBgBinding)bind(component, view, R.layout.item_comment_bg);
  }
}
