/*
 * Binds the activity_like_reader layout: a LinearLayout root and fifteen child views. These are
 * five image views, five TextViews, three LinearLayout or RelativeLayout containers, a FrameLayout
 * and a RecyclerView. Either inflate overload reads the layout and passes the root to bind, which
 * checks the fifteen ids one by one and builds the instance only when all of them resolve. The
 * constructor is private, so bind is the only way to get a binding, and the final fields keep the
 * same views for the life of the instance.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityLikeReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout actionBarBackLl;

  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final LinearLayout actionBarMenuContainer;

  @NonNull
  public final FrameLayout flBottomLike;

  /**
   * ivFinal and ivInitial are typed AppCompatImageView, not ImageView. The view under each id must
   * be that class or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFinal;

  @NonNull
  public final AppCompatImageView ivInitial;

  @NonNull
  public final ImageView ivLoadingGif;

  @NonNull
  public final ImageView ivShowArrow1;

  /**
   * Only the reference is captured. No adapter or layout manager is set on it here, so callers
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDaShang;

  /**
   * tvDaShang and tvDaShang1 are separate views with separate ids, each looked up on its own; the
   * same holds for tvLikeNum and tvLikeNum1.
   */
  @NonNull
  public final TextView tvDaShang1;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNum1;

  private ActivityLikeReaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarBackLl,
      @NonNull RelativeLayout actionBarLl, @NonNull LinearLayout actionBarMenuContainer,
      @NonNull FrameLayout flBottomLike, @NonNull AppCompatImageView ivFinal,
      @NonNull AppCompatImageView ivInitial, @NonNull ImageView ivLoadingGif,
      @NonNull ImageView ivShowArrow1, @NonNull RecyclerView rvChat, @NonNull TextView tvBack,
      @NonNull TextView tvDaShang, @NonNull TextView tvDaShang1, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLikeNum1) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarBackLl = actionBarBackLl;
    this.actionBarLl = actionBarLl;
    this.actionBarMenuContainer = actionBarMenuContainer;
    this.flBottomLike = flBottomLike;
    this.ivFinal = ivFinal;
    this.ivInitial = ivInitial;
    this.ivLoadingGif = ivLoadingGif;
    this.ivShowArrow1 = ivShowArrow1;
    this.rvChat = rvChat;
    this.tvBack = tvBack;
    this.tvDaShang = tvDaShang;
    this.tvDaShang1 = tvDaShang1;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNum1 = tvLikeNum1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout root, not the parent, so
    // bind's cast holds. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_like_reader, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeReaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      // Lookups follow field order and the first null ends the block, so only one id is reported
      // even when several are absent. Example: with iv_loading_gif and rvChat both missing, the
      // seven lookups before iv_loading_gif succeed, the eighth fails, and the message names
      // iv_loading_gif.
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_back_ll;
      LinearLayout actionBarBackLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackLl == null) {
        break missingId;
      }

      id = R.id.actionBar_ll;
      RelativeLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.actionBar_menu_container;
      LinearLayout actionBarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMenuContainer == null) {
        break missingId;
      }

      id = R.id.flBottomLike;
      FrameLayout flBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLike == null) {
        break missingId;
      }

      id = R.id.iv_final;
      // The generic lookup returns the variable's type. A view under iv_final that is not an
      // AppCompatImageView therefore throws ClassCastException here instead of breaking to the
      // missing-view error.
      AppCompatImageView ivFinal = ViewBindings.findChildViewById(rootView, id);
      if (ivFinal == null) {
        break missingId;
      }

      id = R.id.iv_initial;
      AppCompatImageView ivInitial = ViewBindings.findChildViewById(rootView, id);
      if (ivInitial == null) {
        break missingId;
      }

      id = R.id.iv_loading_gif;
      ImageView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      id = R.id.ivShowArrow1;
      ImageView ivShowArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowArrow1 == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDaShang;
      TextView tvDaShang = ViewBindings.findChildViewById(rootView, id);
      if (tvDaShang == null) {
        break missingId;
      }

      id = R.id.tvDaShang1;
      TextView tvDaShang1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaShang1 == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum1;
      TextView tvLikeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum1 == null) {
        break missingId;
      }

      // All fifteen views go in the constructor's parameter order; the root cast needs a
      // LinearLayout.
      return new ActivityLikeReaderBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarBackLl, actionBarLl, actionBarMenuContainer, flBottomLike, ivFinal, ivInitial,
          ivLoadingGif, ivShowArrow1, rvChat, tvBack, tvDaShang, tvDaShang1, tvLikeNum,
          tvLikeNum1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
