/*
 * Holds direct references to the views of the activity_read layout, so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind looks up each of the 36 required child ids in a fixed order and passes the results to the
 * private constructor. The first id it cannot find ends the lookup with a NullPointerException
 * naming that id. Once built, the object keeps handing out the same view instances, and getRoot
 * returns the inflated FrameLayout.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.readActivity.view.MarkView;
import com.fenreren.jwjskandriod.readActivity.view.PageView;
import com.litao.slider.NiftySlider;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot. Every view field is
 * final and is set once by the private constructor, so a binding never points at a different view
 * later.
 */
public final class ActivityReadBinding implements ViewBinding {
  /**
   * This is the layout's own top view. bind casts the view it receives to FrameLayout, so a layout
   * whose top element is another type fails with a ClassCastException even after every child
   * lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final CheckBox cbAuth;

  /**
   * The slider type comes from the com.litao.slider library. Like every public field here it is
   * non-null, because bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final NiftySlider chapterProgressSlider;

  @NonNull
  public final FrameLayout flGifts;

  @NonNull
  public final FrameLayout flMark;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flShare;

  /**
   * The type is LinearLayout, matching the layout element rather than the iv prefix, so code using
   * it must treat it as a container and not as an image view.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivEndMenu;

  @NonNull
  public final AppCompatImageView ivGifts;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llGmxy;

  @NonNull
  public final LinearLayout llReadVip;

  @NonNull
  public final LinearLayout llXuzhi;

  /**
   * MarkView is the app's own view class from the readActivity.view package. The binding only
   * stores the reference and does not configure it.
   */
  @NonNull
  public final MarkView markView;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final LinearLayout readAblTopMenu;

  @NonNull
  public final ConstraintLayout readLlBottomMenu;

  @NonNull
  public final LinearLayout readLlPageTip;

  /**
   * PageView is also the app's own view class from the readActivity.view package, resolved like
   * the rest without any setup here.
   */
  @NonNull
  public final PageView readPvPage;

  @NonNull
  public final LinearLayout readTvCategory;

  @NonNull
  public final LinearLayout readTvLanguage;

  @NonNull
  public final TextView readTvNextChapter;

  /**
   * Like ivBack, the type follows the layout element (a LinearLayout), not the tv prefix, so
   * TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout readTvNightMode;

  @NonNull
  public final TextView readTvPageTip;

  @NonNull
  public final TextView readTvPageTip2;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final LinearLayout readTvSetting;

  @NonNull
  public final RadioGroup rgDialogReadModel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBuy;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is a non-null view under rootView. The parameter order must match the call at
   * the end of bind; swapping two arguments of the same type, such as two TextViews, would still
   * compile and bind the wrong views.
   */
  private ActivityReadBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionBarBackBackIcon,
      @NonNull CheckBox cbAuth, @NonNull NiftySlider chapterProgressSlider,
      @NonNull FrameLayout flGifts, @NonNull FrameLayout flMark, @NonNull FrameLayout flMore,
      @NonNull FrameLayout flShare, @NonNull LinearLayout ivBack, @NonNull ImageView ivEndMenu,
      @NonNull AppCompatImageView ivGifts, @NonNull AppCompatImageView ivGuide,
      @NonNull AppCompatImageView ivMark, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llGmxy,
      @NonNull LinearLayout llReadVip, @NonNull LinearLayout llXuzhi, @NonNull MarkView markView,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbOpen,
      @NonNull LinearLayout readAblTopMenu, @NonNull ConstraintLayout readLlBottomMenu,
      @NonNull LinearLayout readLlPageTip, @NonNull PageView readPvPage,
      @NonNull LinearLayout readTvCategory, @NonNull LinearLayout readTvLanguage,
      @NonNull TextView readTvNextChapter, @NonNull LinearLayout readTvNightMode,
      @NonNull TextView readTvPageTip, @NonNull TextView readTvPageTip2,
      @NonNull TextView readTvPreChapter, @NonNull LinearLayout readTvSetting,
      @NonNull RadioGroup rgDialogReadModel, @NonNull TextView tvBalance, @NonNull TextView tvBatch,
      @NonNull TextView tvBuy) {
    // Only references are stored here. No validation happens in the constructor because bind has
    // done it already.
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.cbAuth = cbAuth;
    this.chapterProgressSlider = chapterProgressSlider;
    this.flGifts = flGifts;
    this.flMark = flMark;
    this.flMore = flMore;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivEndMenu = ivEndMenu;
    this.ivGifts = ivGifts;
    this.ivGuide = ivGuide;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llGmxy = llGmxy;
    this.llReadVip = llReadVip;
    this.llXuzhi = llXuzhi;
    this.markView = markView;
    this.rbClose = rbClose;
    this.rbOpen = rbOpen;
    this.readAblTopMenu = readAblTopMenu;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readLlPageTip = readLlPageTip;
    this.readPvPage = readPvPage;
    this.readTvCategory = readTvCategory;
    this.readTvLanguage = readTvLanguage;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPageTip = readTvPageTip;
    this.readTvPageTip2 = readTvPageTip2;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.rgDialogReadModel = rgDialogReadModel;
    this.tvBalance = tvBalance;
    this.tvBatch = tvBatch;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams suited to that
    // parent. attachToRoot is kept false so the inflater returns the layout's root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The required ids are checked one after another, each through ViewBindings.findChildViewById on
   * rootView's descendants. id always holds the id currently being tried, so only the first
   * missing view is reported and later ones are never searched.
   */
  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block works as a forward jump. Reaching the return inside it means every view
    // was found; the code after the block runs only through a break.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      // For example, if the layout had no cb_auth view, the lookup would stop here after
      // actionBar_back_backIcon had succeeded, and the exception would name cb_auth.
      // chapterProgressSlider and everything after it would not be searched.
      id = R.id.cb_auth;
      CheckBox cbAuth = ViewBindings.findChildViewById(rootView, id);
      if (cbAuth == null) {
        break missingId;
      }

      id = R.id.chapterProgressSlider;
      NiftySlider chapterProgressSlider = ViewBindings.findChildViewById(rootView, id);
      if (chapterProgressSlider == null) {
        break missingId;
      }

      id = R.id.flGifts;
      FrameLayout flGifts = ViewBindings.findChildViewById(rootView, id);
      if (flGifts == null) {
        break missingId;
      }

      id = R.id.flMark;
      FrameLayout flMark = ViewBindings.findChildViewById(rootView, id);
      if (flMark == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findChildViewById is generic, so the declared local type decides the cast. If the element
      // with this id were not a LinearLayout, this assignment would throw a ClassCastException
      // instead of reaching the break.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEndMenu;
      ImageView ivEndMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivEndMenu == null) {
        break missingId;
      }

      id = R.id.ivGifts;
      AppCompatImageView ivGifts = ViewBindings.findChildViewById(rootView, id);
      if (ivGifts == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivMark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_gmxy;
      LinearLayout llGmxy = ViewBindings.findChildViewById(rootView, id);
      if (llGmxy == null) {
        break missingId;
      }

      id = R.id.ll_read_vip;
      LinearLayout llReadVip = ViewBindings.findChildViewById(rootView, id);
      if (llReadVip == null) {
        break missingId;
      }

      id = R.id.ll_xuzhi;
      LinearLayout llXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llXuzhi == null) {
        break missingId;
      }

      id = R.id.markView;
      MarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.rbClose;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rbOpen;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.read_abl_top_menu;
      LinearLayout readAblTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      ConstraintLayout readLlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      id = R.id.read_ll_page_tip;
      LinearLayout readLlPageTip = ViewBindings.findChildViewById(rootView, id);
      if (readLlPageTip == null) {
        break missingId;
      }

      id = R.id.read_pv_page;
      PageView readPvPage = ViewBindings.findChildViewById(rootView, id);
      if (readPvPage == null) {
        break missingId;
      }

      id = R.id.read_tv_category;
      LinearLayout readTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (readTvCategory == null) {
        break missingId;
      }

      id = R.id.read_tv_language;
      LinearLayout readTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (readTvLanguage == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_night_mode;
      LinearLayout readTvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (readTvNightMode == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip;
      TextView readTvPageTip = ViewBindings.findChildViewById(rootView, id);
      if (readTvPageTip == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip_2;
      TextView readTvPageTip2 = ViewBindings.findChildViewById(rootView, id);
      if (readTvPageTip2 == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_setting;
      LinearLayout readTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (readTvSetting == null) {
        break missingId;
      }

      id = R.id.rg_dialog_read_model;
      RadioGroup rgDialogReadModel = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogReadModel == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // This line is reached only when all 36 lookups returned views. The root cast happens here,
      // after the child checks, so a wrong root type shows up only once every child is present.
      return new ActivityReadBinding((FrameLayout) rootView, actionBarBackBackIcon, cbAuth,
          chapterProgressSlider, flGifts, flMark, flMore, flShare, ivBack, ivEndMenu, ivGifts,
          ivGuide, ivMark, ivMore, ivShare, llGmxy, llReadVip, llXuzhi, markView, rbClose, rbOpen,
          readAblTopMenu, readLlBottomMenu, readLlPageTip, readPvPage, readTvCategory,
          readTvLanguage, readTvNextChapter, readTvNightMode, readTvPageTip, readTvPageTip2,
          readTvPreChapter, readTvSetting, rgDialogReadModel, tvBalance, tvBatch, tvBuy);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_buy gives a name
    // ending in id/tv_buy. It throws Resources.NotFoundException if id is not known to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes binding fail outright. There is no partially filled binding, and
    // callers are not forced to catch anything because the exception is unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
