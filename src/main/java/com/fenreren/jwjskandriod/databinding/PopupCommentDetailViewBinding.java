/*
 * Declares the fifteen view fields of the popup_comment_detail_view layout for data binding. A
 * concrete subclass resolves the views and supplies them through the protected constructor. Every
 * static inflate and bind overload ends in ViewDataBinding's own inflation or binding for this
 * layout id. The non-deprecated overloads supply DataBindingUtil's default component, so callers
 * never pass one themselves.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public abstract class PopupCommentDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llBottomHintInput;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvCommentDetail;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final AppCompatTextView tvReplyComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives views already resolved by the subclass and stores them unchanged. _localFieldCount is
   * handed straight to ViewDataBinding; the Impl in this package passes 0.
   */
  protected PopupCommentDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBottomsheetIvClose, AppCompatImageView ivHeader, AppCompatImageView ivLike,
      AppCompatImageView ivShare, LinearLayoutCompat llBottomHintInput,
      LinearLayoutCompat llLike, XRefreshView refreshView, RecyclerView rvCommentDetail,
      AppCompatTextView tvCommentNum, TextView tvContent, TextView tvLikeCount, TextView tvReplay,
      AppCompatTextView tvReplyComment, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottomHintInput = llBottomHintInput;
    this.llLike = llLike;
    this.refreshView = refreshView;
    this.rvCommentDetail = rvCommentDetail;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvReplay = tvReplay;
    this.tvReplyComment = tvReplyComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static PopupCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding for this layout id. The explicit type
    // argument fixes the returned binding type.
    return ViewDataBinding.<PopupCommentDetailViewBinding>inflateInternal(inflater, R.layout.popup_comment_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the caller must add the returned root itself.
    return ViewDataBinding.<PopupCommentDetailViewBinding>inflateInternal(inflater, R.layout.popup_comment_detail_view, null, false, component);
  }

  @NonNull
  public static PopupCommentDetailViewBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library's bind returns for this view and layout id to this binding type.
    return (PopupCommentDetailViewBinding)bind(component, view, R.layout.popup_comment_detail_view);
  }
}
