/*
 * Binds the "my" screen layout to typed view references so callers can reach its 43 child views
 * without repeated id lookups. Either inflate method builds the layout from R.layout.fragment_my
 * and then hands the root to bind. bind looks up every child by id in a fixed order and stops at
 * the first one that is absent. Only when all 43 are found does it call the private constructor,
 * which stores each view in a final field. getRoot then exposes the NestedScrollView that roots
 * the layout.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * fixed once the object exists.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Holds the view given to bind, already cast to NestedScrollView; it is kept private and read
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * The field names come from the layout ids, but the ids mix styles, e.g. R.id.icon_bangzhu gives
   * iconBangzhu while R.id.iconComment gives iconComment, so search the layout by the id used in
   * bind, not by the field name.
   */
  @NonNull
  public final ImageView iconBangzhu;

  @NonNull
  public final ImageView iconChongzhi;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconGoumai;

  @NonNull
  public final ImageView iconInviteCode;

  @NonNull
  public final ImageView iconListBook;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final ImageView iconPanhao;

  @NonNull
  public final ImageView iconZhuangban;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final ImageView imgNight;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSettingBg;

  @NonNull
  public final ImageView imgVipicon;

  /**
   * Declared as plain View, so a caller needs a cast before using type-specific methods; bind
   * accepts whatever view type carries iv_my_account.
   */
  @NonNull
  public final View ivMyAccount;

  @NonNull
  public final LinearLayout llBgHeads;

  @NonNull
  public final LinearLayout llBgTopOne;

  @NonNull
  public final ConstraintLayout llBgTopTwo;

  /**
   * Held as an ImageView, so the view with id ll_bg_vip_im must be an ImageView; see the type
   * check described in bind.
   */
  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final ConstraintLayout llBookList;

  @NonNull
  public final ConstraintLayout llBuy;

  /**
   * Maps to R.id.ll_buy_2: an underscore before a digit simply disappears, and tvAccount2 and
   * tvBuy2 follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout llBuy2;

  @NonNull
  public final ConstraintLayout llComment;

  @NonNull
  public final ConstraintLayout llInterest;

  @NonNull
  public final ConstraintLayout llInviteCode;

  @NonNull
  public final ConstraintLayout llKefu;

  @NonNull
  public final ConstraintLayout llMessage;

  @NonNull
  public final ConstraintLayout llPurchase;

  @NonNull
  public final ConstraintLayout llRecharge;

  @NonNull
  public final ConstraintLayout llVipinfo;

  @NonNull
  public final LinearLayout llYouxiaoqi;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvCustomerno;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvYouxiaoqi;

  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clHead,
      @NonNull ImageView iconBangzhu, @NonNull ImageView iconChongzhi,
      @NonNull ImageView iconComment, @NonNull ImageView iconGoumai,
      @NonNull ImageView iconInviteCode, @NonNull ImageView iconListBook,
      @NonNull ImageView iconMessage, @NonNull ImageView iconNext, @NonNull ImageView iconPanhao,
      @NonNull ImageView iconZhuangban, @NonNull ImageView imgHead, @NonNull ImageView imgHeadBg,
      @NonNull ImageView imgNight, @NonNull ImageView imgSetting, @NonNull ImageView imgSettingBg,
      @NonNull ImageView imgVipicon, @NonNull View ivMyAccount, @NonNull LinearLayout llBgHeads,
      @NonNull LinearLayout llBgTopOne, @NonNull ConstraintLayout llBgTopTwo,
      @NonNull ImageView llBgVipIm, @NonNull ConstraintLayout llBookList,
      @NonNull ConstraintLayout llBuy, @NonNull ConstraintLayout llBuy2,
      @NonNull ConstraintLayout llComment, @NonNull ConstraintLayout llInterest,
      @NonNull ConstraintLayout llInviteCode, @NonNull ConstraintLayout llKefu,
      @NonNull ConstraintLayout llMessage, @NonNull ConstraintLayout llPurchase,
      @NonNull ConstraintLayout llRecharge, @NonNull ConstraintLayout llVipinfo,
      @NonNull LinearLayout llYouxiaoqi, @NonNull TextView tvAccount, @NonNull TextView tvAccount2,
      @NonNull TextView tvBuy, @NonNull TextView tvBuy2, @NonNull TextView tvCustomerno,
      @NonNull TextView tvMessageCount, @NonNull TextView tvName, @NonNull TextView tvShengyu,
      @NonNull TextView tvYouxiaoqi) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.iconBangzhu = iconBangzhu;
    this.iconChongzhi = iconChongzhi;
    this.iconComment = iconComment;
    this.iconGoumai = iconGoumai;
    this.iconInviteCode = iconInviteCode;
    this.iconListBook = iconListBook;
    this.iconMessage = iconMessage;
    this.iconNext = iconNext;
    this.iconPanhao = iconPanhao;
    this.iconZhuangban = iconZhuangban;
    this.imgHead = imgHead;
    this.imgHeadBg = imgHeadBg;
    this.imgNight = imgNight;
    this.imgSetting = imgSetting;
    this.imgSettingBg = imgSettingBg;
    this.imgVipicon = imgVipicon;
    this.ivMyAccount = ivMyAccount;
    this.llBgHeads = llBgHeads;
    this.llBgTopOne = llBgTopOne;
    this.llBgTopTwo = llBgTopTwo;
    this.llBgVipIm = llBgVipIm;
    this.llBookList = llBookList;
    this.llBuy = llBuy;
    this.llBuy2 = llBuy2;
    this.llComment = llComment;
    this.llInterest = llInterest;
    this.llInviteCode = llInviteCode;
    this.llKefu = llKefu;
    this.llMessage = llMessage;
    this.llPurchase = llPurchase;
    this.llRecharge = llRecharge;
    this.llVipinfo = llVipinfo;
    this.llYouxiaoqi = llYouxiaoqi;
    this.tvAccount = tvAccount;
    this.tvAccount2 = tvAccount2;
    this.tvBuy = tvBuy;
    this.tvBuy2 = tvBuy2;
    this.tvCustomerno = tvCustomerno;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvShengyu = tvShengyu;
    this.tvYouxiaoqi = tvYouxiaoqi;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without LayoutParams from any container and is left
   * detached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; a non-null parent is
    // still used to build the root's LayoutParams, and attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root was already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, e.g. one from a fragment's own inflation, and returns a
   * binding or throws on the first missing id.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that
    // failed.
    int id;
    // Each break jumps past the block. The success path returns from inside it, so the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.clHead;
      // findChildViewById is generic, so the assignment to ConstraintLayout casts its result at
      // runtime. A view that has this id but a different class makes bind fail with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // The check order decides which id gets reported: if both icon_bangzhu and img_head are
      // absent, only icon_bangzhu appears in the error.
      id = R.id.icon_bangzhu;
      ImageView iconBangzhu = ViewBindings.findChildViewById(rootView, id);
      if (iconBangzhu == null) {
        break missingId;
      }

      id = R.id.icon_chongzhi;
      ImageView iconChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (iconChongzhi == null) {
        break missingId;
      }

      id = R.id.iconComment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.icon_goumai;
      ImageView iconGoumai = ViewBindings.findChildViewById(rootView, id);
      if (iconGoumai == null) {
        break missingId;
      }

      id = R.id.icon_invite_code;
      ImageView iconInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (iconInviteCode == null) {
        break missingId;
      }

      id = R.id.iconListBook;
      ImageView iconListBook = ViewBindings.findChildViewById(rootView, id);
      if (iconListBook == null) {
        break missingId;
      }

      id = R.id.icon_message;
      ImageView iconMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconMessage == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.icon_panhao;
      ImageView iconPanhao = ViewBindings.findChildViewById(rootView, id);
      if (iconPanhao == null) {
        break missingId;
      }

      id = R.id.icon_zhuangban;
      ImageView iconZhuangban = ViewBindings.findChildViewById(rootView, id);
      if (iconZhuangban == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_night;
      ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_setting_bg;
      ImageView imgSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBg == null) {
        break missingId;
      }

      id = R.id.img_vipicon;
      ImageView imgVipicon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipicon == null) {
        break missingId;
      }

      id = R.id.iv_my_account;
      // The variable is typed View, so no narrower cast is applied and any view class is accepted
      // under this id.
      View ivMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_bg_heads;
      LinearLayout llBgHeads = ViewBindings.findChildViewById(rootView, id);
      if (llBgHeads == null) {
        break missingId;
      }

      id = R.id.ll_bg_top_one;
      LinearLayout llBgTopOne = ViewBindings.findChildViewById(rootView, id);
      if (llBgTopOne == null) {
        break missingId;
      }

      id = R.id.ll_bg_top_two;
      ConstraintLayout llBgTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBgTopTwo == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.llBookList;
      ConstraintLayout llBookList = ViewBindings.findChildViewById(rootView, id);
      if (llBookList == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      ConstraintLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_2;
      ConstraintLayout llBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy2 == null) {
        break missingId;
      }

      id = R.id.llComment;
      ConstraintLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      ConstraintLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      ConstraintLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      ConstraintLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.llMessage;
      ConstraintLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      ConstraintLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      ConstraintLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_vipinfo;
      ConstraintLayout llVipinfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipinfo == null) {
        break missingId;
      }

      id = R.id.ll_youxiaoqi;
      LinearLayout llYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (llYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_2;
      TextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_2;
      TextView tvBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_customerno;
      TextView tvCustomerno = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerno == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded. The cast requires the layout's root element to
      // be a NestedScrollView, or it throws ClassCastException.
      return new FragmentMyBinding((NestedScrollView) rootView, clHead, iconBangzhu, iconChongzhi,
          iconComment, iconGoumai, iconInviteCode, iconListBook, iconMessage, iconNext, iconPanhao,
          iconZhuangban, imgHead, imgHeadBg, imgNight, imgSetting, imgSettingBg, imgVipicon,
          ivMyAccount, llBgHeads, llBgTopOne, llBgTopTwo, llBgVipIm, llBookList, llBuy, llBuy2,
          llComment, llInterest, llInviteCode, llKefu, llMessage, llPurchase, llRecharge, llVipinfo,
          llYouxiaoqi, tvAccount, tvAccount2, tvBuy, tvBuy2, tvCustomerno, tvMessageCount, tvName,
          tvShengyu, tvYouxiaoqi);
    }
    // Resolves the numeric id to its full resource name, e.g. a missing ll_kefu yields
    // "<package>:id/ll_kefu", so the message names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
