/*
 * Exposes twelve views of the details_category_pop layout as public final fields under a
 * LinearLayout root. Either inflate overload ends in bind, which looks the views up in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. Nothing is built
 * until every lookup succeeds, so a returned binding never holds a null field. The binding only
 * carries references: it keeps no other state and attaches no listeners, leaving wiring of clicks
 * and the RecyclerView to its callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DetailsCategoryPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCategorynum;

  @NonNull
  public final ConstraintLayout clQuxiao;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llPiliang;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCategorynum;

  @NonNull
  public final TextView tvJuan;

  /**
   * Typed as ImageView despite its tv prefix, matching the type requested in bind.
   */
  @NonNull
  public final ImageView tvQuxiao;

  /**
   * Declared as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View view;

  private DetailsCategoryPopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCategorynum, @NonNull ConstraintLayout clQuxiao,
      @NonNull ImageView imgCat, @NonNull LinearLayout llCategory, @NonNull LinearLayout llPiliang,
      @NonNull LinearLayout llSort, @NonNull RecyclerView rvCategory, @NonNull TextView tvCat,
      @NonNull TextView tvCategorynum, @NonNull TextView tvJuan, @NonNull ImageView tvQuxiao,
      @NonNull View view) {
    this.rootView = rootView;
    this.clCategorynum = clCategorynum;
    this.clQuxiao = clQuxiao;
    this.imgCat = imgCat;
    this.llCategory = llCategory;
    this.llPiliang = llPiliang;
    this.llSort = llSort;
    this.rvCategory = rvCategory;
    this.tvCat = tvCat;
    this.tvCategorynum = tvCategorynum;
    this.tvJuan = tvJuan;
    this.tvQuxiao = tvQuxiao;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsCategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, leaving the caller to put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCategoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params, since attachToRoot is false.
    // Attaching happens separately so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.details_category_pop, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsCategoryPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_categorynum;
      // The generic return of findChildViewById is cast at this assignment, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException here rather than being reported
      // as missing.
      ConstraintLayout clCategorynum = ViewBindings.findChildViewById(rootView, id);
      if (clCategorynum == null) {
        break missingId;
      }

      id = R.id.cl_quxiao;
      ConstraintLayout clQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (clQuxiao == null) {
        break missingId;
      }

      id = R.id.img_cat;
      ImageView imgCat = ViewBindings.findChildViewById(rootView, id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_piliang;
      LinearLayout llPiliang = ViewBindings.findChildViewById(rootView, id);
      if (llPiliang == null) {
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

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_categorynum;
      TextView tvCategorynum = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorynum == null) {
        break missingId;
      }

      id = R.id.tv_juan;
      TextView tvJuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJuan == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      // Looked up as an ImageView, so the view under tv_quxiao must be an image view for this
      // assignment to succeed.
      ImageView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.view;
      // The id named view is resolved as a plain View, so any view class satisfies this lookup as
      // long as it exists.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a wrong root
      // type shows up as ClassCastException only when every child is present.
      return new DetailsCategoryPopBinding((LinearLayout) rootView, clCategorynum, clQuxiao, imgCat,
          llCategory, llPiliang, llSort, rvCategory, tvCat, tvCategorynum, tvJuan, tvQuxiao, view);
    }
    // Example: if cl_categorynum and cl_quxiao are found but img_cat is not, id still equals
    // R.id.img_cat, the nine later views are never searched, and the message names img_cat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
