/*
 * Binds the views of the fragment_bookshelf layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up eleven child views by id, all of them required, and hands them to the private
 * constructor together with the root cast to RelativeLayout. An instance exists only when every
 * lookup succeeds; otherwise bind throws, so no field is ever null on a live binding.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMainbg;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final ImageView imgGengduo;

  @NonNull
  public final LinearLayout llBgVip;

  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final TabLayout tabBookLayout;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvReadtime;

  @NonNull
  public final TextView tvSaixuan;

  @NonNull
  public final View viewBook;

  @NonNull
  public final ViewPager viewBookPager;

  /**
   * Private, so every instance comes from bind after all eleven views have been found; the
   * references are stored exactly as passed, with no further checks.
   */
  private FragmentBookshelfBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMainbg, @NonNull ImageView imgFind, @NonNull ImageView imgGengduo,
      @NonNull LinearLayout llBgVip, @NonNull ImageView llBgVipIm,
      @NonNull TabLayout tabBookLayout, @NonNull TextView tvBianji, @NonNull TextView tvReadtime,
      @NonNull TextView tvSaixuan, @NonNull View viewBook, @NonNull ViewPager viewBookPager) {
    this.rootView = rootView;
    this.clMainbg = clMainbg;
    this.imgFind = imgFind;
    this.imgGengduo = imgGengduo;
    this.llBgVip = llBgVip;
    this.llBgVipIm = llBgVipIm;
    this.tabBookLayout = tabBookLayout;
    this.tvBianji = tvBianji;
    this.tvReadtime = tvReadtime;
    this.tvSaixuan = tvSaixuan;
    this.viewBook = viewBook;
    this.viewBookPager = viewBookPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give root layout params of the
    // parent's type while deferring the add to the next step. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches below rootView but not rootView itself, so
   * every id must sit under the root. The cast on return assumes a RelativeLayout root; any other
   * root type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.cl_mainbg;
      ConstraintLayout clMainbg = ViewBindings.findChildViewById(rootView, id);
      if (clMainbg == null) {
        break missingId;
      }

      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.img_gengduo;
      ImageView imgGengduo = ViewBindings.findChildViewById(rootView, id);
      if (imgGengduo == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      LinearLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.tab_book_layout;
      TabLayout tabBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBookLayout == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      TextView tvBianji = ViewBindings.findChildViewById(rootView, id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_readtime;
      TextView tvReadtime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadtime == null) {
        break missingId;
      }

      id = R.id.tv_saixuan;
      TextView tvSaixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSaixuan == null) {
        break missingId;
      }

      id = R.id.view_book;
      View viewBook = ViewBindings.findChildViewById(rootView, id);
      if (viewBook == null) {
        break missingId;
      }

      id = R.id.view_book_pager;
      ViewPager viewBookPager = ViewBindings.findChildViewById(rootView, id);
      if (viewBookPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null references.
      return new FragmentBookshelfBinding((RelativeLayout) rootView, clMainbg, imgFind, imgGengduo,
          llBgVip, llBgVipIm, tabBookLayout, tvBianji, tvReadtime, tvSaixuan, viewBook,
          viewBookPager);
    }
    // Example: if img_find is absent, id still equals R.id.img_find, getResourceName returns a
    // name of the form package:id/img_find, and the exception message ends with it. The already
    // found cl_mainbg is simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
