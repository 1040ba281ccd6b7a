/*
 * Binds the pop_optional1 layout, whose root is a LinearLayout, to typed fields. These are a
 * nested action bar binding, layout containers, nine TagGroupView groups and twelve text views:
 * ten AppCompatTextView and the two plain TextViews tv_ok and tv_quxiao. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up twenty-seven child views by id in
 * one fixed order, then either returns a fully filled binding or throws a NullPointerException
 * naming the first id it could not find. The binding only holds view references; it attaches no
 * listeners and keeps no other state.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class PopOptional1Binding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot; every other view is looked up below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included ff_actionbar view, so its children are reached through
   * this object rather than by lookups in this class.
   */
  @NonNull
  public final FfActionbarBinding ffActionbar;

  @NonNull
  public final FrameLayout flTags;

  /**
   * Typed only as View, so callers get no subclass API for it.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOptional;

  /**
   * The field name is the camel-case form of the layout id ll_time; ids with underscores, such as
   * tgv_five or tv_quxiao, map to field names the same way.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TagGroupView tgvBookStep;

  @NonNull
  public final TagGroupView tgvFive;

  @NonNull
  public final TagGroupView tgvFour;

  @NonNull
  public final TagGroupView tgvRoleCorrelation;

  @NonNull
  public final TagGroupView tgvSix;

  @NonNull
  public final TagGroupView tgvStoryEra;

  @NonNull
  public final TagGroupView tgvStorySetting;

  @NonNull
  public final TagGroupView tgvStoryType;

  @NonNull
  public final TagGroupView tgvThree;

  @NonNull
  public final AppCompatTextView tvFour;

  /**
   * tvOk and tvQuxiao are plain TextView, unlike the AppCompatTextView fields, so only the
   * TextView API is available through them.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final AppCompatTextView tvRoleCorrelation;

  @NonNull
  public final AppCompatTextView tvStoryEra;

  @NonNull
  public final AppCompatTextView tvStoryEraNoLimit;

  @NonNull
  public final AppCompatTextView tvStorySetting;

  @NonNull
  public final AppCompatTextView tvStoryType;

  @NonNull
  public final AppCompatTextView tvTabOne;

  @NonNull
  public final AppCompatTextView tvTabTwo;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private and filled only by bind; adding a view to the binding needs a field, a parameter here
   * and a lookup in bind, with the arguments passed in matching order.
   */
  private PopOptional1Binding(@NonNull LinearLayout rootView,
      @NonNull FfActionbarBinding ffActionbar, @NonNull FrameLayout flTags, @NonNull View ivEmpty,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOptional, @NonNull LinearLayout llTime,
      @NonNull TagGroupView tgvBookStep, @NonNull TagGroupView tgvFive,
      @NonNull TagGroupView tgvFour, @NonNull TagGroupView tgvRoleCorrelation,
      @NonNull TagGroupView tgvSix, @NonNull TagGroupView tgvStoryEra,
      @NonNull TagGroupView tgvStorySetting, @NonNull TagGroupView tgvStoryType,
      @NonNull TagGroupView tgvThree, @NonNull AppCompatTextView tvFour, @NonNull TextView tvOk,
      @NonNull TextView tvQuxiao, @NonNull AppCompatTextView tvRoleCorrelation,
      @NonNull AppCompatTextView tvStoryEra, @NonNull AppCompatTextView tvStoryEraNoLimit,
      @NonNull AppCompatTextView tvStorySetting, @NonNull AppCompatTextView tvStoryType,
      @NonNull AppCompatTextView tvTabOne, @NonNull AppCompatTextView tvTabTwo,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ffActionbar = ffActionbar;
    this.flTags = flTags;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.llOptional = llOptional;
    this.llTime = llTime;
    this.tgvBookStep = tgvBookStep;
    this.tgvFive = tgvFive;
    this.tgvFour = tgvFour;
    this.tgvRoleCorrelation = tgvRoleCorrelation;
    this.tgvSix = tgvSix;
    this.tgvStoryEra = tgvStoryEra;
    this.tgvStorySetting = tgvStorySetting;
    this.tgvStoryType = tgvStoryType;
    this.tgvThree = tgvThree;
    this.tvFour = tvFour;
    this.tvOk = tvOk;
    this.tvQuxiao = tvQuxiao;
    this.tvRoleCorrelation = tvRoleCorrelation;
    this.tvStoryEra = tvStoryEra;
    this.tvStoryEraNoLimit = tvStoryEraNoLimit;
    this.tvStorySetting = tvStorySetting;
    this.tvStoryType = tvStoryType;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOptional1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root's XML layout params are not converted to LayoutParams, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOptional1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflation still uses the parent's LayoutParams while
    // attaching happens in the next step; parent must then be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.pop_optional1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a lookup failure throws after
    // the view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PopOptional1Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ff_actionbar;
      // Found as a plain View first, so the null check runs before the nested binding is built.
      View ffActionbar = ViewBindings.findChildViewById(rootView, id);
      if (ffActionbar == null) {
        break missingId;
      }
      // Built immediately, before the other twenty-six lookups, so this nested bind runs even if a
      // later view is missing and the method then throws.
      FfActionbarBinding binding_ffActionbar = FfActionbarBinding.bind(ffActionbar);

      // Lookups run top to bottom, so if both flTags and tv_time were absent, the break at flTags
      // leaves id = R.id.flTags, and only that name is reported.
      id = R.id.flTags;
      FrameLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOptional;
      LinearLayout llOptional = ViewBindings.findChildViewById(rootView, id);
      if (llOptional == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tgvBookStep;
      TagGroupView tgvBookStep = ViewBindings.findChildViewById(rootView, id);
      if (tgvBookStep == null) {
        break missingId;
      }

      id = R.id.tgv_five;
      TagGroupView tgvFive = ViewBindings.findChildViewById(rootView, id);
      if (tgvFive == null) {
        break missingId;
      }

      id = R.id.tgv_four;
      TagGroupView tgvFour = ViewBindings.findChildViewById(rootView, id);
      if (tgvFour == null) {
        break missingId;
      }

      id = R.id.tgvRoleCorrelation;
      TagGroupView tgvRoleCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (tgvRoleCorrelation == null) {
        break missingId;
      }

      id = R.id.tgv_six;
      TagGroupView tgvSix = ViewBindings.findChildViewById(rootView, id);
      if (tgvSix == null) {
        break missingId;
      }

      id = R.id.tgvStoryEra;
      TagGroupView tgvStoryEra = ViewBindings.findChildViewById(rootView, id);
      if (tgvStoryEra == null) {
        break missingId;
      }

      id = R.id.tgvStorySetting;
      TagGroupView tgvStorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tgvStorySetting == null) {
        break missingId;
      }

      id = R.id.tgvStoryType;
      TagGroupView tgvStoryType = ViewBindings.findChildViewById(rootView, id);
      if (tgvStoryType == null) {
        break missingId;
      }

      id = R.id.tgv_three;
      TagGroupView tgvThree = ViewBindings.findChildViewById(rootView, id);
      if (tgvThree == null) {
        break missingId;
      }

      id = R.id.tv_four;
      AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to TextView, so a layout view with this id that is
      // not a TextView throws ClassCastException here instead of reaching the missing-id path.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tvRoleCorrelation;
      AppCompatTextView tvRoleCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleCorrelation == null) {
        break missingId;
      }

      id = R.id.tvStoryEra;
      AppCompatTextView tvStoryEra = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryEra == null) {
        break missingId;
      }

      id = R.id.tvStoryEraNoLimit;
      AppCompatTextView tvStoryEraNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryEraNoLimit == null) {
        break missingId;
      }

      id = R.id.tvStorySetting;
      AppCompatTextView tvStorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStorySetting == null) {
        break missingId;
      }

      id = R.id.tvStoryType;
      AppCompatTextView tvStoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryType == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      AppCompatTextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      AppCompatTextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the cast needs the layout root to be
      // a LinearLayout, otherwise ClassCastException is thrown here.
      return new PopOptional1Binding((LinearLayout) rootView, binding_ffActionbar, flTags, ivEmpty,
          llBottom, llOptional, llTime, tgvBookStep, tgvFive, tgvFour, tgvRoleCorrelation, tgvSix,
          tgvStoryEra, tgvStorySetting, tgvStoryType, tgvThree, tvFour, tvOk, tvQuxiao,
          tvRoleCorrelation, tvStoryEra, tvStoryEraNoLimit, tvStorySetting, tvStoryType, tvTabOne,
          tvTabTwo, tvThree, tvTime);
    }
    // getResourceName gives the id as written in the layout, such as
    // "com.fenreren.jwjskandriod:id/ll_time", not the field name llTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
