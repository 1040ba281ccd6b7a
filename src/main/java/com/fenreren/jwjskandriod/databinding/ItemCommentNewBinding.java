/*
 * Declares the typed handle for the item_comment_new layout and the ways to obtain it: every
 * inflate overload ends in inflateInternal with that layout id, and every bind overload casts the
 * binding found for an existing view. The overloads without a component pass DataBindingUtil's
 * default component, so callers normally need only a LayoutInflater or a View.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

/**
 * Abstract data-binding holder for item_comment_new. Only the like icon is exposed; the other views
 * of the row are looked up by id by the comment holders.
 */
public abstract class ItemCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  /**
   * Subclasses pass the view found for iv_like; _localFieldCount is the number of observed fields,
   * which the subclass gives as 0.
   */
  protected ItemCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentNewBinding>inflateInternal(inflater, R.layout.item_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is never attached; the
    // caller adds getRoot() itself.
    return ViewDataBinding.<ItemCommentNewBinding>inflateInternal(inflater, R.layout.item_comment_new, null, false, component);
  }

  public static ItemCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_comment_new layout.
    return (ItemCommentNewBinding)bind(component, view, R.layout.item_comment_new);
  }
}
