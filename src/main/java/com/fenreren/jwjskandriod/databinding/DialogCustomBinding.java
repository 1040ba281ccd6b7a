/*
 * Gives typed access to the dialog_custom layout: a ConstraintLayout root holding two TextView
 * buttons, a LinearLayout, two message TextViews and a plain View. Creation always goes inflate,
 * then bind, then the private constructor. bind checks the six children in declaration order and
 * throws a NullPointerException with the resource name of the first one not found. The fields are
 * final and set once, so a binding keeps pointing at the views of the hierarchy it was built from.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView even though its name suggests a button; bind requests it as TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView txtUPContent;

  @NonNull
  public final TextView txtUPMsg;

  /**
   * Held as plain View, so callers have only View methods on it.
   */
  @NonNull
  public final View view;

  private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull LinearLayout llBottom, @NonNull TextView txtUPContent,
      @NonNull TextView txtUPMsg, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.txtUPContent = txtUPContent;
    this.txtUPMsg = txtUPMsg;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. Attaching is a separate addView
    // step that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id is spelled ll_Bottom with a capital letter, and the lookup uses that exact id.
      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.txtUPContent;
      TextView txtUPContent = ViewBindings.findChildViewById(rootView, id);
      if (txtUPContent == null) {
        break missingId;
      }

      id = R.id.txtUPMsg;
      TextView txtUPMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtUPMsg == null) {
        break missingId;
      }

      id = R.id.view;
      // The id named view is requested as a plain View, so any view class found under it passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all six children are found, so a root of
      // another type throws ClassCastException here and not earlier.
      return new DialogCustomBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, llBottom,
          txtUPContent, txtUPMsg, view);
    }
    // Example: with btn_cancel and btn_confirm present but ll_Bottom absent, id still holds
    // ll_Bottom's id, the remaining three lookups never run, and the message names ll_Bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
