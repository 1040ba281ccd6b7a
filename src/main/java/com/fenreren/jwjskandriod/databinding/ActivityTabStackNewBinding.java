/*
 * Binds the activity_tab_stack_new layout: a ConstraintLayout root plus fifteen required views,
 * among them option and result containers, a ScrollView, four TabLayouts and several text views.
 * inflate builds the tree and defers to bind, which resolves each id in turn under rootView. The
 * holder is built only when every lookup succeeds, so no public field is null on a returned
 * object. The first missing id stops the search and becomes a NullPointerException carrying its
 * resource name; the later views are then not looked up.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

/**
 * All sixteen references are final and set once, so a binding stays tied to the tree it was built
 * from; inflating again yields a new, separate object.
 */
public final class ActivityTabStackNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Declared as ConstraintLayout, so the element with id ll_sink must be a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  public final ConstraintLayout llSink;

  /**
   * Typed ScrollView; bind fails with ClassCastException if the element with id refreshView is of
   * an unrelated class.
   */
  @NonNull
  public final ScrollView refreshView;

  @NonNull
  public final TabLayout tabRoleCorrelation;

  @NonNull
  public final TabLayout tabStoryEra;

  @NonNull
  public final TabLayout tabStorySetting;

  @NonNull
  public final TabLayout tabStoryType;

  @NonNull
  public final TextView tvNullData;

  @NonNull
  public final AppCompatTextView tvRoleCorrelation;

  @NonNull
  public final AppCompatTextView tvStoryEra;

  @NonNull
  public final AppCompatTextView tvStorySetting;

  @NonNull
  public final AppCompatTextView tvStoryType;

  @NonNull
  public final AppCompatTextView tvTagIntro;

  @NonNull
  public final TextView tvTail;

  private ActivityTabStackNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llResult, @NonNull ConstraintLayout llSink,
      @NonNull ScrollView refreshView, @NonNull TabLayout tabRoleCorrelation,
      @NonNull TabLayout tabStoryEra, @NonNull TabLayout tabStorySetting,
      @NonNull TabLayout tabStoryType, @NonNull TextView tvNullData,
      @NonNull AppCompatTextView tvRoleCorrelation, @NonNull AppCompatTextView tvStoryEra,
      @NonNull AppCompatTextView tvStorySetting, @NonNull AppCompatTextView tvStoryType,
      @NonNull AppCompatTextView tvTagIntro, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.llResult = llResult;
    this.llSink = llSink;
    this.refreshView = refreshView;
    this.tabRoleCorrelation = tabRoleCorrelation;
    this.tabStoryEra = tabStoryEra;
    this.tabStorySetting = tabStorySetting;
    this.tabStoryType = tabStoryType;
    this.tvNullData = tvNullData;
    this.tvRoleCorrelation = tvRoleCorrelation;
    this.tvStoryEra = tvStoryEra;
    this.tvStorySetting = tvStorySetting;
    this.tvStoryType = tvStoryType;
    this.tvTagIntro = tvTagIntro;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabStackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabStackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater generate layout parameters of the
    // parent's type while root stays the returned view. The addView below attaches it only if
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab_stack_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabStackNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Each step assigns id before it searches, so a break leaves id holding exactly the view
      // that was missing.
      id = R.id.ll_option;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent.
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_sink;
      ConstraintLayout llSink = ViewBindings.findChildViewById(rootView, id);
      if (llSink == null) {
        break missingId;
      }

      id = R.id.refreshView;
      ScrollView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tabRoleCorrelation;
      // The four TabLayouts come from the Material components library; this class only holds them
      // and adds no tabs.
      TabLayout tabRoleCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (tabRoleCorrelation == null) {
        break missingId;
      }

      id = R.id.tabStoryEra;
      TabLayout tabStoryEra = ViewBindings.findChildViewById(rootView, id);
      if (tabStoryEra == null) {
        break missingId;
      }

      id = R.id.tabStorySetting;
      TabLayout tabStorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tabStorySetting == null) {
        break missingId;
      }

      id = R.id.tabStoryType;
      TabLayout tabStoryType = ViewBindings.findChildViewById(rootView, id);
      if (tabStoryType == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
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

      id = R.id.tvTagIntro;
      AppCompatTextView tvTagIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIntro == null) {
        break missingId;
      }

      // tv_tail is the last lookup, so a layout missing both tvNullData and tv_tail reports
      // tvNullData.
      id = R.id.tv_tail;
      TextView tvTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTail == null) {
        break missingId;
      }

      return new ActivityTabStackNewBinding((ConstraintLayout) rootView, llOption, llResult, llSink,
          refreshView, tabRoleCorrelation, tabStoryEra, tabStorySetting, tabStoryType, tvNullData,
          tvRoleCorrelation, tvStoryEra, tvStorySetting, tvStoryType, tvTagIntro, tvTail);
    }
    // id still holds the failed lookup, so a layout without tabStoryEra throws with a message
    // ending in id/tabStoryEra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
