/*
 * Exposes the dialog_fragment_datepacker layout's two Buttons and DatePicker under a LinearLayout
 * root. Either inflate overload ends in bind, which finds all three children or throws a
 * NullPointerException naming the first one absent. The constructor is private, so every instance
 * comes from bind with all fields set.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogFragmentDatepackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed Button here, while DialogCustomBinding requests the same btn_cancel id as a TextView.
   * Each binding looks only inside its own layout.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DatePicker dpPicker;

  private DialogFragmentDatepackerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull DatePicker dpPicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dpPicker = dpPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDatepackerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDatepackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The optional attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_datepacker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDatepackerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dpPicker;
      // The cast to DatePicker happens at this assignment, so a different view class under
      // dpPicker throws ClassCastException instead of a missing-view error.
      DatePicker dpPicker = ViewBindings.findChildViewById(rootView, id);
      if (dpPicker == null) {
        break missingId;
      }

      // Reached only when btn_cancel, btn_confirm and dpPicker were all found in that order.
      return new DialogFragmentDatepackerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          dpPicker);
    }
    // Example: with btn_cancel found and btn_confirm absent, id holds btn_confirm's id and
    // dpPicker is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
