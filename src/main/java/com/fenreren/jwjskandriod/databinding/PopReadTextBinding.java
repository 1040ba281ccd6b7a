/*
 * Binds the pop_read_text layout, a LinearLayout root carrying a font slider, two TabLayouts, a
 * typeface row with its label, and several LinearLayout rows. The inflate overloads produce the
 * root and delegate to bind. bind resolves the eleven children in declaration order and fills the
 * private constructor, or throws naming the first missing id. Views are found once, and callers
 * then use the final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.litao.slider.NiftySlider;

public final class PopReadTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  /**
   * A NiftySlider from an external library, looked up like any other view. Its value range and
   * listeners are configured by whoever uses this binding.
   */
  @NonNull
  public final NiftySlider fontSlider;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llAutopage;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llTypeface;

  /**
   * Both tab bars are TabLayout, and their tabs are not defined in this code. Callers reading the
   * selected position depend on whatever tabs the layout or caller adds.
   */
  @NonNull
  public final TabLayout tabComment;

  @NonNull
  public final TabLayout tabSpacing;

  @NonNull
  public final TextView tvTypeface;

  private PopReadTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull NiftySlider fontSlider,
      @NonNull LinearLayout ivBack, @NonNull View ivEmpty, @NonNull LinearLayout llAutopage,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llMoreSetting,
      @NonNull LinearLayout llTypeface, @NonNull TabLayout tabComment,
      @NonNull TabLayout tabSpacing, @NonNull TextView tvTypeface) {
    // Each parameter is stored unchanged, so a field is the very view found in the layout, not a
    // copy.
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.fontSlider = fontSlider;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llAutopage = llAutopage;
    this.llBg = llBg;
    this.llMoreSetting = llMoreSetting;
    this.llTypeface = llTypeface;
    this.tabComment = tabComment;
    this.tabSpacing = tabSpacing;
    this.tvTypeface = tvTypeface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for LayoutParams but never attached by the inflater.
    // Attachment happens only through addView when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_read_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order sets which id is reported when more than one child is missing.
    // actionBar_back_backIcon is checked first, tv_typeface last.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.fontSlider;
      NiftySlider fontSlider = ViewBindings.findChildViewById(rootView, id);
      if (fontSlider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_autopage;
      LinearLayout llAutopage = ViewBindings.findChildViewById(rootView, id);
      if (llAutopage == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_more_setting;
      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_typeface;
      LinearLayout llTypeface = ViewBindings.findChildViewById(rootView, id);
      if (llTypeface == null) {
        break missingId;
      }

      id = R.id.tabComment;
      TabLayout tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tabSpacing;
      TabLayout tabSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tabSpacing == null) {
        break missingId;
      }

      id = R.id.tv_typeface;
      TextView tvTypeface = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeface == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another class gives
      // ClassCastException only when every child exists.
      return new PopReadTextBinding((LinearLayout) rootView, actionBarBackBackIcon, fontSlider,
          ivBack, ivEmpty, llAutopage, llBg, llMoreSetting, llTypeface, tabComment, tabSpacing,
          tvTypeface);
    }
    // The resource name is fetched only on the failure path, keeping the successful bind free of
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
