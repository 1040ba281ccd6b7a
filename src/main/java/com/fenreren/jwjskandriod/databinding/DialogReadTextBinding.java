/*
 * Inflates the dialog_read_text resource and holds typed references to its children: four
 * LinearLayouts (one of them the root), a RadioGroup, four RadioButtons and four TextViews. All
 * entry points end in bind, which resolves twelve ids in a fixed order and throws on the first
 * absent one, so a returned binding has every field set. getRoot and llBg return the same root
 * LinearLayout.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogReadTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAutopage;

  /**
   * Not looked up by id: bind assigns the root view here, so llBg and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llTypeface;

  @NonNull
  public final RadioGroup readSettingLineSpacing;

  @NonNull
  public final TextView readSettingTvFont;

  @NonNull
  public final TextView readSettingTvFontMinus;

  @NonNull
  public final TextView readSettingTvFontPlus;

  @NonNull
  public final RadioButton readerIconLineSpacingBig;

  @NonNull
  public final RadioButton readerIconLineSpacingMiddle;

  @NonNull
  public final RadioButton readerIconLineSpacingSmall;

  @NonNull
  public final RadioButton readerIconLineSpacingTwo;

  @NonNull
  public final TextView tvTypeface;

  /**
   * Private so instances come only from bind after every view has been found.
   */
  private DialogReadTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAutopage,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llMoreSetting,
      @NonNull LinearLayout llTypeface, @NonNull RadioGroup readSettingLineSpacing,
      @NonNull TextView readSettingTvFont, @NonNull TextView readSettingTvFontMinus,
      @NonNull TextView readSettingTvFontPlus, @NonNull RadioButton readerIconLineSpacingBig,
      @NonNull RadioButton readerIconLineSpacingMiddle,
      @NonNull RadioButton readerIconLineSpacingSmall,
      @NonNull RadioButton readerIconLineSpacingTwo, @NonNull TextView tvTypeface) {
    this.rootView = rootView;
    this.llAutopage = llAutopage;
    this.llBg = llBg;
    this.llMoreSetting = llMoreSetting;
    this.llTypeface = llTypeface;
    this.readSettingLineSpacing = readSettingLineSpacing;
    this.readSettingTvFont = readSettingTvFont;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.readerIconLineSpacingBig = readerIconLineSpacingBig;
    this.readerIconLineSpacingMiddle = readerIconLineSpacingMiddle;
    this.readerIconLineSpacingSmall = readerIconLineSpacingSmall;
    this.readerIconLineSpacingTwo = readerIconLineSpacingTwo;
    this.tvTypeface = tvTypeface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent and must be attached by the caller.
   */
  @NonNull
  public static DialogReadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is set; this keeps the returned
    // view the layout root that bind casts, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_read_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ll_autopage is checked first; if it is absent the message names it and no other view is
      // searched.
      id = R.id.ll_autopage;
      LinearLayout llAutopage = ViewBindings.findChildViewById(rootView, id);
      if (llAutopage == null) {
        break missingId;
      }

      // Uses the root directly, leaving id unchanged; the cast throws ClassCastException when bind
      // is given a view that is not a LinearLayout, before the remaining eleven lookups run.
      LinearLayout llBg = (LinearLayout) rootView;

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

      id = R.id.read_setting_line_spacing;
      RadioGroup readSettingLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (readSettingLineSpacing == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font;
      TextView readSettingTvFont = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFont == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      TextView readSettingTvFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      TextView readSettingTvFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      // Each of the four line-spacing RadioButtons is required; if only
      // reader_icon_line_spacing_two is missing, the first ten lookups succeed, id ends as
      // R.id.reader_icon_line_spacing_two and that name is reported.
      id = R.id.reader_icon_line_spacing_big;
      RadioButton readerIconLineSpacingBig = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingBig == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_middle;
      RadioButton readerIconLineSpacingMiddle = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingMiddle == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_small;
      RadioButton readerIconLineSpacingSmall = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingSmall == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_two;
      RadioButton readerIconLineSpacingTwo = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingTwo == null) {
        break missingId;
      }

      id = R.id.tv_typeface;
      TextView tvTypeface = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeface == null) {
        break missingId;
      }

      // rootView goes in twice in effect: once cast as the root and once already stored as llBg.
      return new DialogReadTextBinding((LinearLayout) rootView, llAutopage, llBg, llMoreSetting,
          llTypeface, readSettingLineSpacing, readSettingTvFont, readSettingTvFontMinus,
          readSettingTvFontPlus, readerIconLineSpacingBig, readerIconLineSpacingMiddle,
          readerIconLineSpacingSmall, readerIconLineSpacingTwo, tvTypeface);
    }
    // Reachable only through a break; the NullPointerException carries the package-qualified
    // resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
