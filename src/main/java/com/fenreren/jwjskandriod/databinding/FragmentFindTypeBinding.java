/*
 * Binds the fragment_find_type layout to typed references: a ConsecutiveScrollerLayout, a
 * LinearLayout, a ConstraintLayout, a SwipeRefreshLayout, a RecyclerView, four TabLayouts and six
 * text views under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * checks fifteen children in a fixed order and either returns an instance holding all of them or
 * throws, naming the first id that is absent. Fields are final and set once in the private
 * constructor, which only bind calls, so every reference stays tied to the one inflated tree.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.scroller.ConsecutiveScrollerLayout;

public final class FragmentFindTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslStack;

  @NonNull
  public final LinearLayout llOption;

  /**
   * Declared as ConstraintLayout, so the view with id ll_sink must be that class. A different
   * class fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout llSink;

  /**
   * This is a SwipeRefreshLayout found under the id refreshView, not the refresh_view id that the
   * other bindings use for their XRefreshView fields.
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final TabLayout tabRoleCorrelation;

  @NonNull
  public final TabLayout tabStoryEra;

  @NonNull
  public final TabLayout tabStorySetting;

  @NonNull
  public final TabLayout tabStoryType;

  @NonNull
  public final TextView tvJieguo;

  @NonNull
  public final AppCompatTextView tvRoleCorrelation;

  @NonNull
  public final AppCompatTextView tvStoryEra;

  @NonNull
  public final AppCompatTextView tvStorySetting;

  @NonNull
  public final AppCompatTextView tvStoryType;

  @NonNull
  public final TextView tvTuijian;

  private FragmentFindTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslStack, @NonNull LinearLayout llOption,
      @NonNull ConstraintLayout llSink, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RecyclerView rvFind, @NonNull TabLayout tabRoleCorrelation,
      @NonNull TabLayout tabStoryEra, @NonNull TabLayout tabStorySetting,
      @NonNull TabLayout tabStoryType, @NonNull TextView tvJieguo,
      @NonNull AppCompatTextView tvRoleCorrelation, @NonNull AppCompatTextView tvStoryEra,
      @NonNull AppCompatTextView tvStorySetting, @NonNull AppCompatTextView tvStoryType,
      @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.cslStack = cslStack;
    this.llOption = llOption;
    this.llSink = llSink;
    this.refreshView = refreshView;
    this.rvFind = rvFind;
    this.tabRoleCorrelation = tabRoleCorrelation;
    this.tabStoryEra = tabStoryEra;
    this.tabStorySetting = tabStorySetting;
    this.tabStoryType = tabStoryType;
    this.tvJieguo = tvJieguo;
    this.tvRoleCorrelation = tvRoleCorrelation;
    this.tvStoryEra = tvStoryEra;
    this.tvStorySetting = tvStorySetting;
    this.tvStoryType = tvStoryType;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout attributes
    // have no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout parameters. With
    // attachToParent true, addView runs, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order. With csl_stack and ll_option present but both ll_sink and
      // tv_tuijian absent, the block exits at ll_sink and that name appears in the exception.
      id = R.id.csl_stack;
      ConsecutiveScrollerLayout cslStack = ViewBindings.findChildViewById(rootView, id);
      if (cslStack == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_sink;
      ConstraintLayout llSink = ViewBindings.findChildViewById(rootView, id);
      if (llSink == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tabRoleCorrelation;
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

      id = R.id.tv_jieguo;
      TextView tvJieguo = ViewBindings.findChildViewById(rootView, id);
      if (tvJieguo == null) {
        break missingId;
      }

      id = R.id.tvRoleCorrelation;
      // The generic lookup result is cast to the declared type at assignment, so tvRoleCorrelation
      // must be an AppCompatTextView or a subclass of it; the other typed lookups follow the same
      // rule.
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

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast needs the layout's top
      // element to be a LinearLayout.
      return new FragmentFindTypeBinding((LinearLayout) rootView, cslStack, llOption, llSink,
          refreshView, rvFind, tabRoleCorrelation, tabStoryEra, tabStorySetting, tabStoryType,
          tvJieguo, tvRoleCorrelation, tvStoryEra, tvStorySetting, tvStoryType, tvTuijian);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
