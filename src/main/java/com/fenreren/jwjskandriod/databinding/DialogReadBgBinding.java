/*
 * Inflates the dialog_read_bg resource and holds typed references to its widgets: a CheckBox,
 * FrameLayout and ImageView under the follow_system ids, two RadioButtons, a SeekBar, a RadioGroup
 * and a Material TabLayout. bind resolves each child in turn and throws on the first absent one,
 * so callers of inflate or bind get either a fully populated binding or an exception. The root
 * LinearLayout is exposed both through getRoot and through the public llBg field.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class DialogReadBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFollowSystem;

  @NonNull
  public final FrameLayout flFollowSystem;

  @NonNull
  public final ImageView ivFollowSystem;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RadioButton rbRijian;

  @NonNull
  public final RadioButton rbYejian;

  @NonNull
  public final SeekBar readSettingSbBrightness;

  @NonNull
  public final RadioGroup rgDialogReadModel;

  @NonNull
  public final TabLayout tabRead;

  private DialogReadBgBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFollowSystem,
      @NonNull FrameLayout flFollowSystem, @NonNull ImageView ivFollowSystem,
      @NonNull LinearLayout llBg, @NonNull RadioButton rbRijian, @NonNull RadioButton rbYejian,
      @NonNull SeekBar readSettingSbBrightness, @NonNull RadioGroup rgDialogReadModel,
      @NonNull TabLayout tabRead) {
    this.rootView = rootView;
    this.cbFollowSystem = cbFollowSystem;
    this.flFollowSystem = flFollowSystem;
    this.ivFollowSystem = ivFollowSystem;
    this.llBg = llBg;
    this.rbRijian = rbRijian;
    this.rbYejian = rbYejian;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.rgDialogReadModel = rgDialogReadModel;
    this.tabRead = tabRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so bind receives the layout's own root rather than the parent,
    // which the LinearLayout casts in bind rely on; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_read_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before searching, so when the label is left early id names exactly
      // the view not found, e.g. a missing rb_yejian after rb_rijian succeeded reports rb_yejian.
      id = R.id.cb_follow_system;
      CheckBox cbFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (cbFollowSystem == null) {
        break missingId;
      }

      id = R.id.fl_follow_system;
      FrameLayout flFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (flFollowSystem == null) {
        break missingId;
      }

      id = R.id.iv_follow_system;
      ImageView ivFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSystem == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup happens and id still holds
      // R.id.iv_follow_system; a root that is not a LinearLayout fails here with
      // ClassCastException before any later view is searched.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rb_rijian;
      RadioButton rbRijian = ViewBindings.findChildViewById(rootView, id);
      if (rbRijian == null) {
        break missingId;
      }

      id = R.id.rb_yejian;
      RadioButton rbYejian = ViewBindings.findChildViewById(rootView, id);
      if (rbYejian == null) {
        break missingId;
      }

      id = R.id.read_setting_sb_brightness;
      SeekBar readSettingSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.rg_dialog_read_model;
      RadioGroup rgDialogReadModel = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogReadModel == null) {
        break missingId;
      }

      id = R.id.tab_read;
      // If the view under this id is not a TabLayout, the assignment throws ClassCastException
      // rather than reporting a missing view.
      TabLayout tabRead = ViewBindings.findChildViewById(rootView, id);
      if (tabRead == null) {
        break missingId;
      }

      return new DialogReadBgBinding((LinearLayout) rootView, cbFollowSystem, flFollowSystem,
          ivFollowSystem, llBg, rbRijian, rbYejian, readSettingSbBrightness, rgDialogReadModel,
          tabRead);
    }
    // getResourceName turns the numeric id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
