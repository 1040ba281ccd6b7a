/*
 * Inflates the dialog_read_turning resource and holds typed references to its LinearLayout root, a
 * second LinearLayout, three RadioButtons and a RadioGroup. bind resolves five ids in order and
 * throws on the first absent one; llReadTurn is the root itself rather than a found child, so it
 * and getRoot return the same view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogReadTurningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFanhui;

  /**
   * Set from the root view in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llReadTurn;

  @NonNull
  public final RadioButton readSettingRbCover;

  @NonNull
  public final RadioButton readSettingRbScroll;

  @NonNull
  public final RadioButton readSettingRbSimulation;

  @NonNull
  public final RadioGroup readSettingRgPageMode;

  private DialogReadTurningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFanhui,
      @NonNull LinearLayout llReadTurn, @NonNull RadioButton readSettingRbCover,
      @NonNull RadioButton readSettingRbScroll, @NonNull RadioButton readSettingRbSimulation,
      @NonNull RadioGroup readSettingRgPageMode) {
    this.rootView = rootView;
    this.llFanhui = llFanhui;
    this.llReadTurn = llReadTurn;
    this.readSettingRbCover = readSettingRbCover;
    this.readSettingRbScroll = readSettingRbScroll;
    this.readSettingRbSimulation = readSettingRbSimulation;
    this.readSettingRgPageMode = readSettingRgPageMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTurningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind is handed the layout's own root; attaching is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_read_turning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTurningBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_fanhui;
      LinearLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      // No lookup: id still holds R.id.ll_fanhui here, which cannot mislead the message because
      // only a later break reaches the throw and each later step resets id first.
      LinearLayout llReadTurn = (LinearLayout) rootView;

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

      id = R.id.read_setting_rb_simulation;
      RadioButton readSettingRbSimulation = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbSimulation == null) {
        break missingId;
      }

      id = R.id.read_setting_rg_page_mode;
      // If the view found under this id is of another class than RadioGroup, the assignment throws
      // ClassCastException instead of the missing-view message.
      RadioGroup readSettingRgPageMode = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRgPageMode == null) {
        break missingId;
      }

      return new DialogReadTurningBinding((LinearLayout) rootView, llFanhui, llReadTurn,
          readSettingRbCover, readSettingRbScroll, readSettingRbSimulation, readSettingRgPageMode);
    }
    // For example, when read_setting_rb_scroll is absent, ll_fanhui and read_setting_rb_cover
    // succeed, the break leaves id at R.id.read_setting_rb_scroll, and the message ends with that
    // qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
