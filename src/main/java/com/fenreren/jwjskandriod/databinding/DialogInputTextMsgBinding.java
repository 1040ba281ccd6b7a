/*
 * Binds the dialog_input_text_msg layout: an AppCompatEditText and three TextViews under a
 * LinearLayout root, which is also exposed as rlInputdlgView. inflate produces the root and always
 * delegates to bind. bind mixes child lookups with one cast of the root, and builds the binding
 * only after all of them succeed. Any absent child ends in a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInputMessage;

  /**
   * The same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final TextView tvChooseBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstDesc;

  private DialogInputTextMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInputMessage, @NonNull LinearLayout rlInputdlgView,
      @NonNull TextView tvChooseBg, @NonNull TextView tvConfirm, @NonNull TextView tvFirstDesc) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
    this.tvChooseBg = tvChooseBg;
    this.tvConfirm = tvConfirm;
    this.tvFirstDesc = tvFirstDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attachment is a later addView that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_input_message;
      // Requested as AppCompatEditText, so a view of another class under this id throws
      // ClassCastException at this assignment.
      AppCompatEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      // Root cast placed between lookups: if et_input_message is missing, the block exits before
      // this line. In that case a non-LinearLayout root is reported as a missing view rather than
      // as ClassCastException.
      LinearLayout rlInputdlgView = (LinearLayout) rootView;

      id = R.id.tvChooseBg;
      TextView tvChooseBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFirstDesc;
      TextView tvFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDesc == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rlInputdlgView and the root refer to the
      // same LinearLayout.
      return new DialogInputTextMsgBinding((LinearLayout) rootView, etInputMessage, rlInputdlgView,
          tvChooseBg, tvConfirm, tvFirstDesc);
    }
    // Example: with et_input_message and tvChooseBg found but tv_confirm absent, id holds
    // tv_confirm's id and tvFirstDesc is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
