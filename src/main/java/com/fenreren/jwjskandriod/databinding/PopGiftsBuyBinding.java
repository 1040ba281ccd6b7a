/*
 * Binds the pop_gifts_buy layout's twenty-one child views to typed fields, with a LinearLayout
 * root exposed through getRoot. inflate builds the tree and passes its root to bind. bind looks up
 * the ids one by one in alphabetical order of the field names and stops at the first missing one
 * with a NullPointerException naming it. Only when all lookups succeed does bind call the private
 * constructor, so callers get either a fully populated binding or an exception.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopGiftsBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers get the root without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clOneLine;

  @NonNull
  public final ConstraintLayout clTwoLine;

  @NonNull
  public final FrameLayout flEmpty;

  /**
   * imgGift and line are typed as plain View, so any view class under those ids passes. Every
   * other field needs its declared class or a subclass, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final View imgGift;

  @NonNull
  public final ImageView jiantouFan;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTxt;

  /**
   * tvFifty, tvFive, tvHundred, tvOne, tvPay and tvTen are AppCompatTextView rather than TextView,
   * so the views inflated under those ids must be AppCompatTextView instances.
   */
  @NonNull
  public final AppCompatTextView tvFifty;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvHundred;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTxt;

  @NonNull
  public final AppCompatTextView tvTen;

  /**
   * Arguments are positional and many neighbours share a type, such as the AppCompatTextView run
   * from tvFifty to tvOne. Swapping two in the call in bind would therefore compile yet wire the
   * wrong views.
   */
  private PopGiftsBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clOneLine,
      @NonNull ConstraintLayout clTwoLine, @NonNull FrameLayout flEmpty, @NonNull View imgGift,
      @NonNull ImageView jiantouFan, @NonNull View line, @NonNull LinearLayout llGifts,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTxt,
      @NonNull AppCompatTextView tvFifty, @NonNull AppCompatTextView tvFive,
      @NonNull AppCompatTextView tvHundred, @NonNull AppCompatTextView tvOne,
      @NonNull TextView tvPaiming, @NonNull AppCompatTextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTxt, @NonNull AppCompatTextView tvTen) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.clBack = clBack;
    this.clOneLine = clOneLine;
    this.clTwoLine = clTwoLine;
    this.flEmpty = flEmpty;
    this.imgGift = imgGift;
    this.jiantouFan = jiantouFan;
    this.line = line;
    this.llGifts = llGifts;
    this.tvBalance = tvBalance;
    this.tvBalanceTxt = tvBalanceTxt;
    this.tvFifty = tvFifty;
    this.tvFive = tvFive;
    this.tvHundred = tvHundred;
    this.tvOne = tvOne;
    this.tvPaiming = tvPaiming;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceTxt = tvPriceTxt;
    this.tvTen = tvTen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params while the returned view
    // stays the layout root that bind expects. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_gifts_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftsBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the exception below.
    int id;
    missingId: {
      // The first lookup; a layout missing actionBar_back_backIcon fails here before any other
      // view is checked.
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.clOneLine;
      ConstraintLayout clOneLine = ViewBindings.findChildViewById(rootView, id);
      if (clOneLine == null) {
        break missingId;
      }

      id = R.id.clTwoLine;
      ConstraintLayout clTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (clTwoLine == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.imgGift;
      View imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.jiantou_fan;
      ImageView jiantouFan = ViewBindings.findChildViewById(rootView, id);
      if (jiantouFan == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_gifts;
      LinearLayout llGifts = ViewBindings.findChildViewById(rootView, id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // tv_balance and tv_balance_txt are separate ids, so each must be present on its own;
      // finding one does not satisfy the other.
      id = R.id.tv_balance_txt;
      TextView tvBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTxt == null) {
        break missingId;
      }

      id = R.id.tvFifty;
      AppCompatTextView tvFifty = ViewBindings.findChildViewById(rootView, id);
      if (tvFifty == null) {
        break missingId;
      }

      id = R.id.tvFive;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvHundred;
      AppCompatTextView tvHundred = ViewBindings.findChildViewById(rootView, id);
      if (tvHundred == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiming == null) {
        break missingId;
      }

      // If tv_pay were the only absent id, the seventeen lookups before it pass and tv_price,
      // tv_price_txt and tvTen are never checked.
      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_txt;
      TextView tvPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTxt == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; passing it means every required view was found.
      id = R.id.tvTen;
      AppCompatTextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here after every lookup has passed.
      return new PopGiftsBuyBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl, clBack,
          clOneLine, clTwoLine, flEmpty, imgGift, jiantouFan, line, llGifts, tvBalance,
          tvBalanceTxt, tvFifty, tvFive, tvHundred, tvOne, tvPaiming, tvPay, tvPrice, tvPriceTxt,
          tvTen);
    }
    // Names the failed id in package:type/entry form, e.g. "com.fenreren.jwjskandriod:id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
