/*
 * Gives typed access to the views of the pop_read_turning layout: a back control, an empty view,
 * and several radio buttons and radio groups. Both inflate methods build the view tree and pass it
 * to bind. bind looks up each required child by id and passes them all to the private constructor.
 * bind can also wrap a tree that was inflated elsewhere. Every field is final and set once in the
 * constructor, so an instance never changes after bind returns it.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopReadTurningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Declared as plain View, so the layout may put any widget under this id, and callers need a
   * cast to use subtype methods.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llReadTurn;

  @NonNull
  public final RadioButton rbCloseNext;

  @NonNull
  public final RadioButton rbCloseWifi;

  @NonNull
  public final RadioButton rbOpenFive;

  @NonNull
  public final RadioButton rbOpenNext;

  @NonNull
  public final RadioButton rbOpenTen;

  @NonNull
  public final RadioButton rbOpenWifi;

  @NonNull
  public final RadioButton readSettingRbCover;

  @NonNull
  public final RadioButton readSettingRbScroll;

  @NonNull
  public final RadioButton readSettingRbScrollNo;

  @NonNull
  public final RadioButton readSettingRbSimulation;

  @NonNull
  public final RadioGroup rgAutoCache;

  @NonNull
  public final RadioGroup rgDialogReadModel;

  @NonNull
  public final RadioGroup rgLeftNext;

  @NonNull
  public final RadioGroup rgWifi;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field can hold null.
   */
  private PopReadTurningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout ivBack, @NonNull View ivEmpty,
      @NonNull LinearLayout llReadTurn, @NonNull RadioButton rbCloseNext,
      @NonNull RadioButton rbCloseWifi, @NonNull RadioButton rbOpenFive,
      @NonNull RadioButton rbOpenNext, @NonNull RadioButton rbOpenTen,
      @NonNull RadioButton rbOpenWifi, @NonNull RadioButton readSettingRbCover,
      @NonNull RadioButton readSettingRbScroll, @NonNull RadioButton readSettingRbScrollNo,
      @NonNull RadioButton readSettingRbSimulation, @NonNull RadioGroup rgAutoCache,
      @NonNull RadioGroup rgDialogReadModel, @NonNull RadioGroup rgLeftNext,
      @NonNull RadioGroup rgWifi) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llReadTurn = llReadTurn;
    this.rbCloseNext = rbCloseNext;
    this.rbCloseWifi = rbCloseWifi;
    this.rbOpenFive = rbOpenFive;
    this.rbOpenNext = rbOpenNext;
    this.rbOpenTen = rbOpenTen;
    this.rbOpenWifi = rbOpenWifi;
    this.readSettingRbCover = readSettingRbCover;
    this.readSettingRbScroll = readSettingRbScroll;
    this.readSettingRbScrollNo = readSettingRbScrollNo;
    this.readSettingRbSimulation = readSettingRbSimulation;
    this.rgAutoCache = rgAutoCache;
    this.rgDialogReadModel = rgDialogReadModel;
    this.rgLeftNext = rgLeftNext;
    this.rgWifi = rgWifi;
  }

  /**
   * Returns the same object that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadTurningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the layout_
    // attributes on the XML root are not applied until the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadTurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit that container. Attach is
    // always false, so inflate returns the layout's own root rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.pop_read_turning, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers that ask to attach must supply a parent.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the view is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static PopReadTurningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before checking for null. The order of the steps therefore decides
    // which id is reported when several views are missing. For example, if both iv_back and rgWifi
    // are absent, the message names iv_back, because its step comes first and the block is left
    // there.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      // findChildViewById searches the descendants of rootView, so a match on rootView's own id
      // would not count.
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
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

      id = R.id.ll_read_turn;
      LinearLayout llReadTurn = ViewBindings.findChildViewById(rootView, id);
      if (llReadTurn == null) {
        break missingId;
      }

      id = R.id.rbCloseNext;
      RadioButton rbCloseNext = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseNext == null) {
        break missingId;
      }

      id = R.id.rbCloseWifi;
      RadioButton rbCloseWifi = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseWifi == null) {
        break missingId;
      }

      id = R.id.rbOpenFive;
      RadioButton rbOpenFive = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenFive == null) {
        break missingId;
      }

      id = R.id.rbOpenNext;
      RadioButton rbOpenNext = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenNext == null) {
        break missingId;
      }

      id = R.id.rbOpenTen;
      RadioButton rbOpenTen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenTen == null) {
        break missingId;
      }

      id = R.id.rbOpenWifi;
      RadioButton rbOpenWifi = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenWifi == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_cover;
      RadioButton readSettingRbCover = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbCover == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_scroll;
      RadioButton readSettingRbScroll = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbScroll == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_scroll_no;
      RadioButton readSettingRbScrollNo = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbScrollNo == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_simulation;
      RadioButton readSettingRbSimulation = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbSimulation == null) {
        break missingId;
      }

      id = R.id.rgAutoCache;
      RadioGroup rgAutoCache = ViewBindings.findChildViewById(rootView, id);
      if (rgAutoCache == null) {
        break missingId;
      }

      id = R.id.rg_dialog_read_model;
      RadioGroup rgDialogReadModel = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogReadModel == null) {
        break missingId;
      }

      id = R.id.rgLeftNext;
      RadioGroup rgLeftNext = ViewBindings.findChildViewById(rootView, id);
      if (rgLeftNext == null) {
        break missingId;
      }

      id = R.id.rgWifi;
      RadioGroup rgWifi = ViewBindings.findChildViewById(rootView, id);
      if (rgWifi == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new PopReadTurningBinding((LinearLayout) rootView, actionBarBackBackIcon, ivBack,
          ivEmpty, llReadTurn, rbCloseNext, rbCloseWifi, rbOpenFive, rbOpenNext, rbOpenTen,
          rbOpenWifi, readSettingRbCover, readSettingRbScroll, readSettingRbScrollNo,
          readSettingRbSimulation, rgAutoCache, rgDialogReadModel, rgLeftNext, rgWifi);
    }
    // Turns the numeric id into "package:type/entry" form, e.g.
    // "com.fenreren.jwjskandriod:id/rbOpenFive", so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id is always the id whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
