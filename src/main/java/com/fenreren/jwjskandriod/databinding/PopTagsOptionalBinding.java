/*
 * Gives typed access to the views of the pop_tags_optional layout. These are two parallel sets of
 * container, radio group, recycler view and info text (one named Include, one UnInclude), plus a
 * tab bar, bottom buttons, and a nested action-bar binding. inflate builds the tree and bind fills
 * every field before calling the private constructor. One field, llTags, is not looked up at all:
 * it is the root view itself.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class PopTagsOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInclude;

  @NonNull
  public final ConstraintLayout clUnInclude;

  /**
   * This field is a nested binding built by FfActionbarBinding.bind on the view found under
   * ff_actionbar, not the view itself.
   */
  @NonNull
  public final FfActionbarBinding ffActionbar;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field refers to the same object as rootView, so llTags and getRoot() always return one
   * view.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RadioGroup rgTitleInclude;

  @NonNull
  public final RadioGroup rgTitleUnInclude;

  @NonNull
  public final RecyclerView rvStackInclude;

  @NonNull
  public final RecyclerView rvStackUnInclude;

  @NonNull
  public final TabLayout tabTags;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final AppCompatTextView tvTagInfoInclude;

  @NonNull
  public final AppCompatTextView tvTagInfoUnInclude;

  private PopTagsOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInclude, @NonNull ConstraintLayout clUnInclude,
      @NonNull FfActionbarBinding ffActionbar, @NonNull View ivEmpty,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTags,
      @NonNull RadioGroup rgTitleInclude, @NonNull RadioGroup rgTitleUnInclude,
      @NonNull RecyclerView rvStackInclude, @NonNull RecyclerView rvStackUnInclude,
      @NonNull TabLayout tabTags, @NonNull TextView tvOk, @NonNull TextView tvQuxiao,
      @NonNull AppCompatTextView tvTagInfoInclude, @NonNull AppCompatTextView tvTagInfoUnInclude) {
    this.rootView = rootView;
    this.clInclude = clInclude;
    this.clUnInclude = clUnInclude;
    this.ffActionbar = ffActionbar;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.llTags = llTags;
    this.rgTitleInclude = rgTitleInclude;
    this.rgTitleUnInclude = rgTitleUnInclude;
    this.rvStackInclude = rvStackInclude;
    this.rvStackUnInclude = rvStackUnInclude;
    this.tabTags = tabTags;
    this.tvOk = tvOk;
    this.tvQuxiao = tvQuxiao;
    this.tvTagInfoInclude = tvTagInfoInclude;
    this.tvTagInfoUnInclude = tvTagInfoUnInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTagsOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagsOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root; the optional attach happens
    // by hand below.
    View root = inflater.inflate(R.layout.pop_tags_optional, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagsOptionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first null leaves the block with id set to that
    // view's id. For example, if clInclude is present but clUnInclude is missing, the error names
    // clUnInclude, and no later lookup runs.
    missingId: {
      id = R.id.clInclude;
      ConstraintLayout clInclude = ViewBindings.findChildViewById(rootView, id);
      if (clInclude == null) {
        break missingId;
      }

      id = R.id.clUnInclude;
      ConstraintLayout clUnInclude = ViewBindings.findChildViewById(rootView, id);
      if (clUnInclude == null) {
        break missingId;
      }

      id = R.id.ff_actionbar;
      View ffActionbar = ViewBindings.findChildViewById(rootView, id);
      if (ffActionbar == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check above, so it never receives null. If
      // it throws, the checks from ivEmpty onward never run.
      FfActionbarBinding binding_ffActionbar = FfActionbarBinding.bind(ffActionbar);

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

      // The root itself is used here with no lookup and no id assignment, so llTags can never be
      // the id reported as missing. If the root is not a LinearLayout, this cast throws
      // ClassCastException midway through the checks, before rgTitleInclude is looked up.
      LinearLayout llTags = (LinearLayout) rootView;

      id = R.id.rgTitleInclude;
      RadioGroup rgTitleInclude = ViewBindings.findChildViewById(rootView, id);
      if (rgTitleInclude == null) {
        break missingId;
      }

      id = R.id.rgTitleUnInclude;
      RadioGroup rgTitleUnInclude = ViewBindings.findChildViewById(rootView, id);
      if (rgTitleUnInclude == null) {
        break missingId;
      }

      id = R.id.rvStackInclude;
      RecyclerView rvStackInclude = ViewBindings.findChildViewById(rootView, id);
      if (rvStackInclude == null) {
        break missingId;
      }

      id = R.id.rvStackUnInclude;
      RecyclerView rvStackUnInclude = ViewBindings.findChildViewById(rootView, id);
      if (rvStackUnInclude == null) {
        break missingId;
      }

      id = R.id.tabTags;
      TabLayout tabTags = ViewBindings.findChildViewById(rootView, id);
      if (tabTags == null) {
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

      id = R.id.tvTagInfoInclude;
      AppCompatTextView tvTagInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvTagInfoInclude == null) {
        break missingId;
      }

      id = R.id.tvTagInfoUnInclude;
      AppCompatTextView tvTagInfoUnInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvTagInfoUnInclude == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as llTags.
      return new PopTagsOptionalBinding((LinearLayout) rootView, clInclude, clUnInclude,
          binding_ffActionbar, ivEmpty, llBottom, llTags, rgTitleInclude, rgTitleUnInclude,
          rvStackInclude, rvStackUnInclude, tabTags, tvOk, tvQuxiao, tvTagInfoInclude,
          tvTagInfoUnInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only by a break, so id names the first required view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
