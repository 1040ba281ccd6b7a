/*
 * Wraps the pop_optional layout so callers get typed references to its views instead of looking
 * each one up. inflate turns the layout resource into a view tree, can add it to a parent, and
 * hands the root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. The resulting object holds
 * only final references, so its fields keep the views found at bind time and are never reassigned.
 * A layout edit that drops or retypes one of these ids makes bind throw at runtime.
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

/**
 * Instances exist only through bind because the constructor is private. Every public field is
 * non-null, since bind checks each lookup before constructing.
 */
public final class PopOptionalBinding implements ViewBinding {
  /**
   * The inflated root itself. It is kept private and exposed through getRoot, which meets the
   * ViewBinding contract with the narrower FrameLayout return type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a view but a nested binding over the ff_actionbar child, so the action bar's own views are
   * reached through this field's members.
   */
  @NonNull
  public final FfActionbarBinding ffActionbar;

  @NonNull
  public final FrameLayout flTags;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup, but only View
   * methods are available without a cast.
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
   * Like ivEmpty, this is declared as plain View, so the lookup accepts whatever view class holds
   * the viewAtNight id.
   */
  @NonNull
  public final View viewAtNight;

  /**
   * Arguments are positional and many share a type, as in the TagGroupView and AppCompatTextView
   * runs. The order here must match the call in bind, because a swap still compiles and silently
   * binds the wrong widget to a field.
   */
  private PopOptionalBinding(@NonNull FrameLayout rootView, @NonNull FfActionbarBinding ffActionbar,
      @NonNull FrameLayout flTags, @NonNull View ivEmpty, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOptional, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvSelfService1, @NonNull RecyclerView rvSelfService2,
      @NonNull TagGroupView tgvBookStep, @NonNull TagGroupView tgvFive,
      @NonNull TagGroupView tgvFour, @NonNull TagGroupView tgvRoleCorrelation,
      @NonNull TagGroupView tgvSix, @NonNull TagGroupView tgvStoryEra,
      @NonNull TagGroupView tgvStorySetting, @NonNull TagGroupView tgvStoryType,
      @NonNull TagGroupView tgvThree, @NonNull AppCompatTextView tvFour, @NonNull TextView tvOk,
      @NonNull TextView tvQuxiao, @NonNull AppCompatTextView tvRoleCorrelation,
      @NonNull AppCompatTextView tvStoryEra, @NonNull AppCompatTextView tvStoryEraNoLimit,
      @NonNull AppCompatTextView tvStorySetting, @NonNull AppCompatTextView tvStoryType,
      @NonNull AppCompatTextView tvTabOne, @NonNull AppCompatTextView tvTabTwo,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTime,
      @NonNull View viewAtNight) {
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
    this.viewAtNight = viewAtNight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so layout_ attributes on the root element are not resolved
   * against any container, and callers must add the returned root themselves.
   */
  @NonNull
  public static PopOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then
   * dereferenced to add the root.
   */
  @NonNull
  public static PopOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets a non-null parent supply layout
    // params. It also keeps the returned view as the layout root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.pop_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOptionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed check breaks out of this block and skips the constructor call. Only a full pass
    // returns, so falling through to the error below means some lookup came back null.
    missingId: {
      id = R.id.ff_actionbar;
      // findChildViewById searches the views beneath rootView and yields null, rather than
      // throwing, when the id is absent.
      View ffActionbar = ViewBindings.findChildViewById(rootView, id);
      if (ffActionbar == null) {
        break missingId;
      }
      // The action bar child is wrapped right away, so the constructor receives the nested binding
      // rather than the raw view.
      FfActionbarBinding binding_ffActionbar = FfActionbarBinding.bind(ffActionbar);

      id = R.id.flTags;
      // The generic result is cast to the local's declared type. If the layout holds a view of
      // another class under this id, the assignment fails with ClassCastException instead of
      // reaching the null check.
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

      // Example: if the layout lacks tv_ok, id holds R.id.tv_ok when this lookup returns null, the
      // break jumps to the error, and the message names tv_ok. tv_quxiao and every later id are
      // never checked, so only the first missing view is reported.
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
      AppCompatTextView tvThree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThree2 == null) {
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

      // The cast assumes the layout root is a FrameLayout. Calling bind on a root of another class
      // fails here with ClassCastException, even after all the lookups have succeeded.
      return new PopOptionalBinding((FrameLayout) rootView, binding_ffActionbar, flTags, ivEmpty,
          llBottom, llOptional, llTime, rvSelfService1, rvSelfService2, tgvBookStep, tgvFive,
          tgvFour, tgvRoleCorrelation, tgvSix, tgvStoryEra, tgvStorySetting, tgvStoryType,
          tgvThree, tvFour, tvOk, tvQuxiao, tvRoleCorrelation, tvStoryEra, tvStoryEraNoLimit,
          tvStorySetting, tvStoryType, tvTabOne, tvTabTwo, tvThree2, tvTime, viewAtNight);
    }
    // getResourceName turns the recorded int into a readable name of the form package:id/entry, so
    // the message identifies the view by its layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull return true. Callers
    // can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
