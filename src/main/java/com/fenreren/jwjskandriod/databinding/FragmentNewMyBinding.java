/*
 * Holds direct references to the views of the fragment_new_my layout, so callers can read and
 * update them without repeated id lookups. An instance comes from inflate, which inflates the
 * layout and then delegates to bind, or from bind called on a tree that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the object only once all of them
 * are found. Otherwise it throws a NullPointerException naming the first missing id. The result
 * keeps the NestedScrollView root, returned by getRoot, and one public final field per child, each
 * assigned once in the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.lihang.ShadowLayout;

/**
 * Implements ViewBinding so generic code can call getRoot on it; the constructor is private and
 * its only caller is bind, so every instance has passed bind's lookups.
 */
public final class FragmentNewMyBinding implements ViewBinding {
  /**
   * The layout's outermost view stays private and is reached through getRoot, which narrows the
   * return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These fields point at the same view objects that sit in the inflated tree, so changing one
   * (text, visibility, listeners) changes what the screen shows. None can be null, because bind
   * builds no object if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clHead;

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
   * Typed as plain View rather than a subclass, so a caller that needs subclass-specific methods
   * on it has to cast it.
   */
  @NonNull
  public final View ivMyAccount;

  @NonNull
  public final ImageView ivShowArrow1;

  @NonNull
  public final LinearLayout llBgHeads;

  @NonNull
  public final LinearLayout llBgTopOne;

  @NonNull
  public final ConstraintLayout llBgTopTwo;

  /**
   * Typed ImageView; FragmentNewSuggestMainBinding also binds the id ll_bg_vip_im, but each
   * binding looks it up in its own tree, so the two fields refer to different view objects.
   */
  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final ConstraintLayout llBookList;

  /**
   * Typed LinearLayoutCompat, unlike the plain LinearLayout fields, so the view declared under
   * ll_buy must be that class or a subclass for bind's lookup to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llBuy;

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
  public final LinearLayoutCompat llShowArrow2;

  @NonNull
  public final ConstraintLayout llVipinfo;

  @NonNull
  public final LinearLayout llYouxiaoqi;

  /**
   * Typed as the imported ShadowLayout class, so any code touching this field depends on that
   * library being on the classpath.
   */
  @NonNull
  public final ShadowLayout slZengBi;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvBouns;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCollectZhuan;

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

  @NonNull
  public final TextView tvZengBi;

  /**
   * Only stores its arguments, since all null and type checks have already happened in bind. The
   * argument order must match bind's call exactly: many parameters share a type (a dozen
   * ImageViews, many ConstraintLayouts and TextViews), so a swapped pair would still compile but
   * would wire the wrong view to a field.
   */
  private FragmentNewMyBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView iconBangzhu,
      @NonNull ImageView iconChongzhi, @NonNull ImageView iconComment,
      @NonNull ImageView iconGoumai, @NonNull ImageView iconInviteCode,
      @NonNull ImageView iconListBook, @NonNull ImageView iconMessage,
      @NonNull ImageView iconNext, @NonNull ImageView iconPanhao, @NonNull ImageView iconZhuangban,
      @NonNull ImageView imgHead, @NonNull ImageView imgHeadBg, @NonNull ImageView imgNight,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSettingBg,
      @NonNull ImageView imgVipicon, @NonNull View ivMyAccount, @NonNull ImageView ivShowArrow1,
      @NonNull LinearLayout llBgHeads, @NonNull LinearLayout llBgTopOne,
      @NonNull ConstraintLayout llBgTopTwo, @NonNull ImageView llBgVipIm,
      @NonNull ConstraintLayout llBookList, @NonNull LinearLayoutCompat llBuy,
      @NonNull ConstraintLayout llBuy2, @NonNull ConstraintLayout llComment,
      @NonNull ConstraintLayout llInterest, @NonNull ConstraintLayout llInviteCode,
      @NonNull ConstraintLayout llKefu, @NonNull ConstraintLayout llMessage,
      @NonNull ConstraintLayout llPurchase, @NonNull ConstraintLayout llRecharge,
      @NonNull LinearLayoutCompat llShowArrow2, @NonNull ConstraintLayout llVipinfo,
      @NonNull LinearLayout llYouxiaoqi, @NonNull ShadowLayout slZengBi,
      @NonNull TextView tvAccount, @NonNull TextView tvAccount2, @NonNull TextView tvBouns,
      @NonNull TextView tvBuy, @NonNull TextView tvBuy2, @NonNull TextView tvCoins,
      @NonNull TextView tvCollectZhuan, @NonNull TextView tvCustomerno,
      @NonNull TextView tvMessageCount, @NonNull TextView tvName, @NonNull TextView tvShengyu,
      @NonNull TextView tvYouxiaoqi, @NonNull TextView tvZengBi) {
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
    this.ivShowArrow1 = ivShowArrow1;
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
    this.llShowArrow2 = llShowArrow2;
    this.llVipinfo = llVipinfo;
    this.llYouxiaoqi = llYouxiaoqi;
    this.slZengBi = slZengBi;
    this.tvAccount = tvAccount;
    this.tvAccount2 = tvAccount2;
    this.tvBouns = tvBouns;
    this.tvBuy = tvBuy;
    this.tvBuy2 = tvBuy2;
    this.tvCoins = tvCoins;
    this.tvCollectZhuan = tvCollectZhuan;
    this.tvCustomerno = tvCustomerno;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvShengyu = tvShengyu;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvZengBi = tvZengBi;
  }

  /**
   * Returns the root that bind was given, which is the view inflate produced or the view a caller
   * passed to bind directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the layout_ attributes on
   * the root are not turned into layout params, and the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because, with true, LayoutInflater returns the parent instead
    // of the layout root, and bind would then search and cast the wrong view; passing parent still
    // lets the root's layout params be built for the parent's type.
    View root = inflater.inflate(R.layout.fragment_new_my, parent, false);
    // Attaching is done by hand instead; attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from fragment_new_my, not only one made by inflate, but the root
   * must be a NestedScrollView or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentNewMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // The fixed order of lookups decides which id is reported when several are absent: if
      // tv_account and tv_name were both missing, the error would name tv_account, because it is
      // checked first.
      id = R.id.clHead;
      // The assignment casts the found view to the declared type, so a view that has the right id
      // but a different class throws ClassCastException here instead of yielding null and a
      // missing-id error.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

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

      // Requested as View, so a view of any class with this id passes, unlike the typed lookups
      // around it.
      id = R.id.iv_my_account;
      View ivMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.ivShowArrow1;
      ImageView ivShowArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowArrow1 == null) {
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
      LinearLayoutCompat llBuy = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llShowArrow2;
      LinearLayoutCompat llShowArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (llShowArrow2 == null) {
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

      id = R.id.slZengBi;
      ShadowLayout slZengBi = ViewBindings.findChildViewById(rootView, id);
      if (slZengBi == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter capitalised, so
      // tv_account_2 becomes tvAccount2, while ids already in camel case such as tvBouns keep
      // their spelling.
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

      id = R.id.tvBouns;
      TextView tvBouns = ViewBindings.findChildViewById(rootView, id);
      if (tvBouns == null) {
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

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCollectZhuan;
      TextView tvCollectZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectZhuan == null) {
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

      id = R.id.tvZengBi;
      TextView tvZengBi = ViewBindings.findChildViewById(rootView, id);
      if (tvZengBi == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast only here, after all
      // children were found, so a tree with the right children under a root of another type still
      // fails, with ClassCastException.
      return new FragmentNewMyBinding((NestedScrollView) rootView, clHead, iconBangzhu,
          iconChongzhi, iconComment, iconGoumai, iconInviteCode, iconListBook, iconMessage,
          iconNext, iconPanhao, iconZhuangban, imgHead, imgHeadBg, imgNight, imgSetting,
          imgSettingBg, imgVipicon, ivMyAccount, ivShowArrow1, llBgHeads, llBgTopOne, llBgTopTwo,
          llBgVipIm, llBookList, llBuy, llBuy2, llComment, llInterest, llInviteCode, llKefu,
          llMessage, llPurchase, llRecharge, llShowArrow2, llVipinfo, llYouxiaoqi, slZengBi,
          tvAccount, tvAccount2, tvBouns, tvBuy, tvBuy2, tvCoins, tvCollectZhuan, tvCustomerno,
          tvMessageCount, tvName, tvShengyu, tvYouxiaoqi, tvZengBi);
    }
    // Runs only after a break. getResourceName turns the numeric id back into its
    // package:type/entry form, such as com.fenreren.jwjskandriod:id/tv_name, so the message shows
    // a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers of bind or
    // inflate that want to handle a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
