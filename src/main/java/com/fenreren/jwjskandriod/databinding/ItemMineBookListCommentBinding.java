/*
 * Declares typed handles for the item_mine_book_list_comment row: five AppCompatImageViews, one
 * LinearLayoutCompat and eleven TextViews. Storing them is left to a subclass that locates the
 * views. Every static factory resolves to ViewDataBinding's inflateInternal or bind with this
 * single layout id. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), so callers normally never pass one.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

public abstract class ItemMineBookListCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBookListName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChateNum;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMineReply;

  @NonNull
  public final TextView tvMineShare;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each argument goes to the field with the same name, so a subclass must pass views in exactly
   * this order. The parameters follow the field names alphabetically, not the order of the views
   * in the layout. _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  protected ItemMineBookListCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBookCover, AppCompatImageView ivHeader,
      AppCompatImageView ivLike, AppCompatImageView ivReply, AppCompatImageView ivShare,
      LinearLayoutCompat llLike, TextView tvBookDesc, TextView tvBookInfo, TextView tvBookListName,
      TextView tvBookName, TextView tvChateNum, TextView tvCommentDate, TextView tvContent,
      TextView tvLikeCount, TextView tvMineReply, TextView tvMineShare, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.llLike = llLike;
    this.tvBookDesc = tvBookDesc;
    this.tvBookInfo = tvBookInfo;
    this.tvBookListName = tvBookListName;
    this.tvBookName = tvBookName;
    this.tvChateNum = tvChateNum;
    this.tvCommentDate = tvCommentDate;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvMineReply = tvMineReply;
    this.tvMineShare = tvMineShare;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMineBookListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the deprecated overload inflate through the
    // same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBookListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mine_book_list_comment and builds the binding for it. The view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMineBookListCommentBinding>inflateInternal(inflater, R.layout.item_mine_book_list_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBookListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent, so the root is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBookListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must later add getRoot() to a hierarchy.
    return ViewDataBinding.<ItemMineBookListCommentBinding>inflateInternal(inflater, R.layout.item_mine_book_list_comment, null, false, component);
  }

  @NonNull
  public static ItemMineBookListCommentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBookListCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from item_mine_book_list_comment, since the layout id
    // passed here selects the binding class.
    return (ItemMineBookListCommentBinding)bind(component, view, R.layout.item_mine_book_list_comment);
  }
}
