/*
 * Declares the two views of the popup_comment_update_bg layout, an AppCompatImageView and a
 * RecyclerView, for data binding. A concrete subclass fills them through the protected
 * constructor. Every inflate and bind overload ends in ViewDataBinding's handling for this layout
 * id. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public abstract class PopupCommentUpdateBgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClosedPage;

  @NonNull
  public final RecyclerView rvCommentBg;

  /**
   * Stores the views the subclass resolved; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PopupCommentUpdateBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClosedPage, RecyclerView rvCommentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClosedPage = ivClosedPage;
    this.rvCommentBg = rvCommentBg;
  }

  @NonNull
  public static PopupCommentUpdateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentUpdateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommentUpdateBgBinding>inflateInternal(inflater, R.layout.popup_comment_update_bg, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentUpdateBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentUpdateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<PopupCommentUpdateBgBinding>inflateInternal(inflater, R.layout.popup_comment_update_bg, null, false, component);
  }

  @NonNull
  public static PopupCommentUpdateBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentUpdateBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id.
    return (PopupCommentUpdateBgBinding)bind(component, view, R.layout.popup_comment_update_bg);
  }
}
