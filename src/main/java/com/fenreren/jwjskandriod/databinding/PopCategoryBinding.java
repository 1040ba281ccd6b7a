/*
 * Binds the views of R.layout.pop_category to typed fields under a FrameLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind checks twenty-two child IDs in a
 * fixed order. It throws a NullPointerException naming the first one that is missing. Otherwise it
 * passes all of them, with the cast root, to the private constructor. The binding finds views
 * only; it sets no listeners, adapters or text.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopCategoryBinding implements ViewBinding {
    
  /**
   * Root returned by getRoot; it is the view bind received, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView actionBarBackBackIcon;

  public final ConstraintLayout clLayout;

  public final ImageView imgBook;

  public final ImageView imgCat;

  /**
   * Declared as a LinearLayout, so the element with ID iv_back must be one.
   */
  public final LinearLayout ivBack;

  /**
   * ivBookmark, ivCategory, line and view are typed as plain View, so they work with any element
   * type in the layout.
   */
  public final View ivBookmark;

  public final View ivCategory;

  public final View line;

  public final LinearLayout llBuy;

  public final LinearLayout llCategory;

  public final LinearLayout llSort;

  /**
   * bind only finds this RecyclerView and the one below; adapters and layout managers must be set
   * by the caller before items show.
   */
  public final RecyclerView rvCategory;

  public final RecyclerView rvMark;

  /**
   * tvBookmark and tvCategory are typed as AppCompatTextView, while the other text fields use
   * TextView, and each must match its element's class.
   */
  public final AppCompatTextView tvBookmark;

  public final TextView tvCat;

  public final AppCompatTextView tvCategory;

  public final TextView tvCategorynum;

  public final TextView tvDes;

  public final TextView tvInfo;

  public final TextView tvJuan;

  public final TextView tvName;

  public final View view;

  /**
   * Private, so every instance comes from bind and no field is ever null.
   */
  private PopCategoryBinding(FrameLayout rootView, ImageView actionBarBackBackIcon,
       ConstraintLayout clLayout, ImageView imgBook, ImageView imgCat, LinearLayout ivBack,
       View ivBookmark, View ivCategory, View line, LinearLayout llBuy, LinearLayout llCategory,
       LinearLayout llSort, RecyclerView rvCategory, RecyclerView rvMark,
       AppCompatTextView tvBookmark, TextView tvCat, AppCompatTextView tvCategory,
       TextView tvCategorynum, TextView tvDes, TextView tvInfo, TextView tvJuan, TextView tvName,
       View view) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.clLayout = clLayout;
    this.imgBook = imgBook;
    this.imgCat = imgCat;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivCategory = ivCategory;
    this.line = line;
    this.llBuy = llBuy;
    this.llCategory = llCategory;
    this.llSort = llSort;
    this.rvCategory = rvCategory;
    this.rvMark = rvMark;
    this.tvBookmark = tvBookmark;
    this.tvCat = tvCat;
    this.tvCategory = tvCategory;
    this.tvCategorynum = tvCategorynum;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvJuan = tvJuan;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopCategoryBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static PopCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the inflated root, not parent; bind
    // relies on that.
    View root = inflater.inflate(R.layout.pop_category, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopCategoryBinding bind(View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this block leaves id set to the
    // first missing view, and the views after it go unsearched.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      // findChildViewById searches only below rootView; if rootView is not a ViewGroup, this first
      // lookup already returns null and the error names actionBar_back_backIcon.
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_cat;
      ImageView imgCat = ViewBindings.findChildViewById(rootView, id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The result is cast to the declared type, so a differently typed element with this ID gives
      // a ClassCastException rather than the missing-ID error.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      View ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_category;
      View ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_mark;
      RecyclerView rvMark = ViewBindings.findChildViewById(rootView, id);
      if (rvMark == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      AppCompatTextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_categorynum;
      TextView tvCategorynum = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorynum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_juan;
      TextView tvJuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJuan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last of the twenty-two checks; only when it passes is the binding built.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws after every child lookup has
      // succeeded.
      return new PopCategoryBinding((FrameLayout) rootView, actionBarBackBackIcon, clLayout,
          imgBook, imgCat, ivBack, ivBookmark, ivCategory, line, llBuy, llCategory, llSort,
          rvCategory, rvMark, tvBookmark, tvCat, tvCategory, tvCategorynum, tvDes, tvInfo, tvJuan,
          tvName, view);
    }
    // For example, if tv_juan is absent, id still holds R.id.tv_juan and the message ends in
    // "com.fenreren.jwjskandriod:id/tv_juan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
