/*
 * Binds the read_more_pop layout, a LinearLayout root with nineteen required child views, to
 * public final fields. inflate builds the layout from resources and hands the root to bind. bind
 * looks up each child by ID in a fixed order and builds the object through the private constructor
 * only when all nineteen are found. The first view it cannot find ends the lookup with a
 * NullPointerException that carries that view's resource name. The object keeps no state apart
 * from these references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ReadMorePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView imgBook;

  /**
   * ivEmpty, ivUpError2 and line are held as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View ivEmpty;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, as is shSwitch.
   */
  @NonNull
  public final AppCompatImageView ivUpError;

  @NonNull
  public final View ivUpError2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llJubao;

  @NonNull
  public final LinearLayout llLayoutSay;

  @NonNull
  public final LinearLayout llMoredown;

  /**
   * Despite its ll prefix, this view is a ConstraintLayout, and code that uses it must treat it as
   * one.
   */
  @NonNull
  public final ConstraintLayout llReadMore;

  @NonNull
  public final LinearLayout llSay;

  @NonNull
  public final LinearLayout llSwit;

  @NonNull
  public final LinearLayout llUpError;

  @NonNull
  public final AppCompatImageView shSwitch;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvUpError;

  /**
   * Private, so an instance can only come from bind, which guarantees that every argument is
   * non-null.
   */
  private ReadMorePopBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLayout,
      @NonNull ImageView imgBook, @NonNull View ivEmpty, @NonNull AppCompatImageView ivUpError,
      @NonNull View ivUpError2, @NonNull View line, @NonNull LinearLayout llJubao,
      @NonNull LinearLayout llLayoutSay, @NonNull LinearLayout llMoredown,
      @NonNull ConstraintLayout llReadMore, @NonNull LinearLayout llSay,
      @NonNull LinearLayout llSwit, @NonNull LinearLayout llUpError,
      @NonNull AppCompatImageView shSwitch, @NonNull TextView tvDes, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvSwitch, @NonNull TextView tvUpError) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgBook = imgBook;
    this.ivEmpty = ivEmpty;
    this.ivUpError = ivUpError;
    this.ivUpError2 = ivUpError2;
    this.line = line;
    this.llJubao = llJubao;
    this.llLayoutSay = llLayoutSay;
    this.llMoredown = llMoredown;
    this.llReadMore = llReadMore;
    this.llSay = llSay;
    this.llSwit = llSwit;
    this.llUpError = llUpError;
    this.shSwitch = shSwitch;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSwitch = tvSwitch;
    this.tvUpError = tvUpError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root then gets no layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done separately below, so root is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.read_more_pop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadMorePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches, so a break out of this block leaves id
    // holding the ID that returned null. The order of these lookups decides which missing view is
    // reported when several are absent. For example, if both img_book and tv_des are missing, only
    // img_book is named.
    missingId: {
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

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivUpError;
      AppCompatImageView ivUpError = ViewBindings.findChildViewById(rootView, id);
      if (ivUpError == null) {
        break missingId;
      }

      id = R.id.ivUpError2;
      View ivUpError2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpError2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_jubao;
      LinearLayout llJubao = ViewBindings.findChildViewById(rootView, id);
      if (llJubao == null) {
        break missingId;
      }

      id = R.id.ll_layout_say;
      LinearLayout llLayoutSay = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutSay == null) {
        break missingId;
      }

      id = R.id.ll_moredown;
      LinearLayout llMoredown = ViewBindings.findChildViewById(rootView, id);
      if (llMoredown == null) {
        break missingId;
      }

      id = R.id.ll_read_more;
      ConstraintLayout llReadMore = ViewBindings.findChildViewById(rootView, id);
      if (llReadMore == null) {
        break missingId;
      }

      id = R.id.ll_say;
      LinearLayout llSay = ViewBindings.findChildViewById(rootView, id);
      if (llSay == null) {
        break missingId;
      }

      id = R.id.ll_swit;
      LinearLayout llSwit = ViewBindings.findChildViewById(rootView, id);
      if (llSwit == null) {
        break missingId;
      }

      id = R.id.llUpError;
      LinearLayout llUpError = ViewBindings.findChildViewById(rootView, id);
      if (llUpError == null) {
        break missingId;
      }

      id = R.id.sh_switch;
      AppCompatImageView shSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shSwitch == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvUpError;
      TextView tvUpError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpError == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Mixing up two views of
      // the same type would still compile but would bind the wrong views.
      return new ReadMorePopBinding((LinearLayout) rootView, clLayout, imgBook, ivEmpty, ivUpError,
          ivUpError2, line, llJubao, llLayoutSay, llMoredown, llReadMore, llSay, llSwit, llUpError,
          shSwitch, tvDes, tvInfo, tvName, tvSwitch, tvUpError);
    }
    // Runs only after a break. getResourceName turns the failed ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
