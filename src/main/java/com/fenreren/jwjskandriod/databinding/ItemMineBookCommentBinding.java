/*
 * Declares typed handles for the item_mine_book_comment row on top of ViewDataBinding: three
 * AppCompatImageViews, three LinearLayoutCompat containers and seven TextViews. The update logic
 * is left to a subclass. Every static entry point ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, so the object returned is whatever binding the data binding library
 * maps that layout to. Overloads without a component take DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMineBookCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final LinearLayoutCompat llBookCommentReply;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llToContent;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMineReply;

  @NonNull
  public final TextView tvReplayDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views arrive already located, so this base only stores them. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemMineBookCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeader, AppCompatImageView ivLike, AppCompatImageView ivReply,
      LinearLayoutCompat llBookCommentReply, LinearLayoutCompat llLike,
      LinearLayoutCompat llToContent, TextView tvBookInfo, TextView tvCommentDate,
      TextView tvContent, TextView tvLikeCount, TextView tvMineReply, TextView tvReplayDesc,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.llBookCommentReply = llBookCommentReply;
    this.llLike = llLike;
    this.llToContent = llToContent;
    this.tvBookInfo = tvBookInfo;
    this.tvCommentDate = tvCommentDate;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvMineReply = tvMineReply;
    this.tvReplayDesc = tvReplayDesc;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMineBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both overloads share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; attachToRoot is
    // applied against root as in LayoutInflater.
    return ViewDataBinding.<ItemMineBookCommentBinding>inflateInternal(inflater, R.layout.item_mine_book_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineBookCommentBinding>inflateInternal(inflater, R.layout.item_mine_book_comment, null, false, component);
  }

  @NonNull
  public static ItemMineBookCommentBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBookCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_mine_book_comment, because the library picks the
    // binding class from the layout id passed here.
    return (ItemMineBookCommentBinding)bind(component, view, R.layout.item_mine_book_comment);
  }
}
