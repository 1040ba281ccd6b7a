/*
 * Wraps the pop_optional_self_service layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required view, wraps the included action bar in its own binding, and
 * builds the instance through the private constructor. An instance exists only when every lookup
 * succeeded, so no field of a created binding is null, and the fields keep pointing at the same
 * view objects for as long as the binding is held.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class PopOptionalSelfServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FfActionbarBinding ffActionbar;

  @NonNull
  public final FrameLayout flTags;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvSelfService1;

  @NonNull
  public final RecyclerView rvSelfService2;

  @NonNull
  public final TagGroupView tgvBookStep;

  @NonNull
  public final TagGroupView tgvFive;

  @NonNull
  public final TagGroupView tgvFour;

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
   * Also typed as plain View, like ivEmpty, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View viewAtNight;

  /**
   * Private, so bind is the only way to create an instance. Arguments are matched by position, and
   * many share a type (twelve AppCompatTextViews, eight TagGroupViews). Swapping two of them in
   * the bind call would still compile but wire fields to the wrong views.
   */
  private PopOptionalSelfServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FfActionbarBinding ffActionbar, @NonNull FrameLayout flTags, @NonNull View ivEmpty,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOptional,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvSelfService1,
      @NonNull RecyclerView rvSelfService2, @NonNull TagGroupView tgvBookStep,
      @NonNull TagGroupView tgvFive, @NonNull TagGroupView tgvFour, @NonNull TagGroupView tgvSix,
      @NonNull TagGroupView tgvStoryEra, @NonNull TagGroupView tgvStorySetting,
      @NonNull TagGroupView tgvStoryType, @NonNull TagGroupView tgvThree,
      @NonNull AppCompatTextView tvFour, @NonNull TextView tvOk, @NonNull TextView tvQuxiao,
      @NonNull AppCompatTextView tvRoleCorrelation, @NonNull AppCompatTextView tvStoryEra,
      @NonNull AppCompatTextView tvStoryEraNoLimit, @NonNull AppCompatTextView tvStorySetting,
      @NonNull AppCompatTextView tvStoryType, @NonNull AppCompatTextView tvTabOne,
      @NonNull AppCompatTextView tvTabTwo, @NonNull AppCompatTextView tvThree,
      @NonNull AppCompatTextView tvTime, @NonNull View viewAtNight) {
    this.rootView = rootView;
    this.ffActionbar = ffActionbar;
    this.flTags = flTags;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.llOptional = llOptional;
    this.llTime = llTime;
    this.rvSelfService1 = rvSelfService1;
    this.rvSelfService2 = rvSelfService2;
    this.tgvBookStep = tgvBookStep;
    this.tgvFive = tgvFive;
    this.tgvFour = tgvFour;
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
    this.viewAtNight = viewAtNight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOptionalSelfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOptionalSelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is handed in only so the root's
    // LayoutParams come from it, and the view is added by hand on the next lines. parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_optional_self_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachToParent was true, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  @NonNull
  public static PopOptionalSelfServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ff_actionbar;
      // findChildViewById is generic, so the cast to the declared local type happens at each
      // assignment. A layout view of another class raises ClassCastException there instead of the
      // missing-view error.
      View ffActionbar = ViewBindings.findChildViewById(rootView, id);
      if (ffActionbar == null) {
        break missingId;
      }
      // The included action bar's children are resolved here, before any of the later lookups run.
      FfActionbarBinding binding_ffActionbar = FfActionbarBinding.bind(ffActionbar);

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

      // The id spellings mix underscores and camel case (ll_time, llOptional). Each field name is
      // the camel-cased form, so renaming an id in the layout changes the field name callers use.
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rvSelfService1;
      RecyclerView rvSelfService1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfService1 == null) {
        break missingId;
      }

      id = R.id.rvSelfService2;
      RecyclerView rvSelfService2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfService2 == null) {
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

      id = R.id.viewAtNight;
      View viewAtNight = ViewBindings.findChildViewById(rootView, id);
      if (viewAtNight == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found, so a root of another
      // class surfaces as ClassCastException rather than NullPointerException.
      return new PopOptionalSelfServiceBinding((FrameLayout) rootView, binding_ffActionbar, flTags,
          ivEmpty, llBottom, llOptional, llTime, rvSelfService1, rvSelfService2, tgvBookStep,
          tgvFive, tgvFour, tgvSix, tgvStoryEra, tgvStorySetting, tgvStoryType, tgvThree, tvFour,
          tvOk, tvQuxiao, tvRoleCorrelation, tvStoryEra, tvStoryEraNoLimit, tvStorySetting,
          tvStoryType, tvTabOne, tvTabTwo, tvThree, tvTime, viewAtNight);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_ok produces
    // "Missing required view with ID: com.fenreren.jwjskandriod:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
