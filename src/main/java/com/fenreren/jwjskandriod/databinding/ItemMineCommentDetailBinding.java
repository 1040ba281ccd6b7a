/*
 * Declares typed handles for the item_mine_comment_detail row: four AppCompatImageViews, two
 * LinearLayoutCompat containers and nine TextViews, on top of ViewDataBinding. A subclass locates
 * the views and passes them to the protected constructor. Each static factory funnels into
 * ViewDataBinding's inflateInternal or bind with item_mine_comment_detail. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), so the deprecated component-taking forms
 * hold the one real call.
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

public abstract class ItemMineCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivSan;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llToComent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItem1Content;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMainMeTag;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReplayDesc;

  @NonNull
  public final TextView tvReplayMore;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the views it is given, each into the field of the same name. A caller must pass
   * the fifteen views in this alphabetical order, whatever their order in the layout.
   * _localFieldCount goes to ViewDataBinding for observable-field tracking.
   */
  protected ItemMineCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeader, AppCompatImageView ivLike, AppCompatImageView ivSan,
      AppCompatImageView ivShare, LinearLayoutCompat llLike, LinearLayoutCompat llToComent,
      TextView tvDate, TextView tvItem1Content, TextView tvLikeCount, TextView tvMainMeTag,
      TextView tvReplay, TextView tvReplayDesc, TextView tvReplayMore, TextView tvToName,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivSan = ivSan;
    this.ivShare = ivShare;
    this.llLike = llLike;
    this.llToComent = llToComent;
    this.tvDate = tvDate;
    this.tvItem1Content = tvItem1Content;
    this.tvLikeCount = tvLikeCount;
    this.tvMainMeTag = tvMainMeTag;
    this.tvReplay = tvReplay;
    this.tvReplayDesc = tvReplayDesc;
    this.tvReplayMore = tvReplayMore;
    this.tvToName = tvToName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMineCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate-with-parent overloads share one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemMineCommentDetailBinding>inflateInternal(inflater, R.layout.item_mine_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path below, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach. The caller adds getRoot() to a hierarchy and
    // supplies its layout params.
    return ViewDataBinding.<ItemMineCommentDetailBinding>inflateInternal(inflater, R.layout.item_mine_comment_detail, null, false, component);
  }

  @NonNull
  public static ItemMineCommentDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_mine_comment_detail, since that layout id
    // decides which binding class bind builds.
    return (ItemMineCommentDetailBinding)bind(component, view, R.layout.item_mine_comment_detail);
  }
}
