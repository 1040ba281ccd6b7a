/*
 * Binds the pop_read_bg layout, a LinearLayout root holding a slider, a follow-system checkbox
 * with its frame and icon, a back control, and a RecyclerView. Both inflate paths end in bind,
 * which checks each child in a fixed order and throws on the first one absent. Otherwise it passes
 * them all to the private constructor, whose final fields then stay fixed for the binding's
 * lifetime.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.litao.slider.NiftySlider;

public final class PopReadBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final NiftySlider brightnessSlider;

  @NonNull
  public final CheckBox cbFollowSystem;

  @NonNull
  public final FrameLayout flFollowSystem;

  /**
   * Typed as LinearLayout, not ImageView, so code treating it as an image view needs the layout's
   * actual class.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final ImageView ivFollowSystem;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvRead;

  private PopReadBgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull NiftySlider brightnessSlider,
      @NonNull CheckBox cbFollowSystem, @NonNull FrameLayout flFollowSystem,
      @NonNull LinearLayout ivBack, @NonNull View ivEmpty, @NonNull ImageView ivFollowSystem,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvRead) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.brightnessSlider = brightnessSlider;
    this.cbFollowSystem = cbFollowSystem;
    this.flFollowSystem = flFollowSystem;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivFollowSystem = ivFollowSystem;
    this.llBg = llBg;
    this.rvRead = rvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below rather than by the inflater. A true attachToParent
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.pop_read_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadBgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The same id constants (actionBar_back_backIcon, iv_back, ivEmpty, ll_bg) appear in
      // PopReadTextBinding. Each bind searches only beneath its own root, so the shared ids do not
      // clash.
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.brightnessSlider;
      NiftySlider brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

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

      id = R.id.iv_follow_system;
      ImageView ivFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSystem == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rvRead;
      RecyclerView rvRead = ViewBindings.findChildViewById(rootView, id);
      if (rvRead == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all nine children are found, and argument order must
      // match the constructor's parameters.
      return new PopReadBgBinding((LinearLayout) rootView, actionBarBackBackIcon, brightnessSlider,
          cbFollowSystem, flFollowSystem, ivBack, ivEmpty, ivFollowSystem, llBg, rvRead);
    }
    // Reached only through a break, so id holds the first child in the lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
