/*
 * Binds the activity_managepush layout to typed fields: the ConstraintLayout cl_dian and the
 * SwitchCompat sw_switch, both held under a LinearLayout root. The inflate overloads load the
 * layout without attaching it, add it to a parent when asked, and then pass the root to bind,
 * which finds each child by id. A caller gets either a binding with both children set or a
 * NullPointerException naming the first id that was not found.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * 消息推送
 */
public final class ActivityManagepushBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDian;

  @NonNull
  public final SwitchCompat swSwitch;

  private ActivityManagepushBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDian, @NonNull SwitchCompat swSwitch) {
    this.rootView = rootView;
    this.clDian = clDian;
    this.swSwitch = swSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagepushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagepushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root and not the parent that an attaching inflate would return. When attachToParent is
    // true, parent must not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_managepush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagepushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out with id still
    // naming the missing view; for example, a layout without sw_switch breaks at the second check
    // with id = R.id.sw_switch.
    missingId: {
      id = R.id.cl_dian;
      ConstraintLayout clDian = ViewBindings.findChildViewById(rootView, id);
      if (clDian == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      SwitchCompat swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      return new ActivityManagepushBinding((LinearLayout) rootView, clDian, swSwitch);
    }
    // getResourceName turns the int id back into its full resource name, so the exception message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
