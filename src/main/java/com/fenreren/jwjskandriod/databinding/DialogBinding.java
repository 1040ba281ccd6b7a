/*
 * Wraps the dialog layout: a LinearLayout root with four TextView children and one
 * AppCompatTextView, each exposed as a public final field. Both inflate overloads funnel into
 * bind, which performs every child lookup before constructing anything. A caller therefore
 * receives either a binding whose five views are all present, or a NullPointerException naming the
 * first id that was absent. Instances are immutable view holders with no behaviour beyond getRoot.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogLine;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView tvRestinfoPopTelContent;

  /**
   * Unlike the other children, typed AppCompatTextView, so callers can use its AppCompat methods
   * without casting.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogLine,
      @NonNull TextView dialogNo, @NonNull TextView dialogOk,
      @NonNull TextView tvRestinfoPopTelContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.dialogNo = dialogNo;
    this.dialogOk = dialogOk;
    this.tvRestinfoPopTelContent = tvRestinfoPopTelContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have nothing to be resolved against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the root passed to bind is always the dialog layout's own top
    // view.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null for an id with no matching descendant. That null is the
      // only trigger for leaving the block.
      id = R.id.dialog_line;
      TextView dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_no;
      TextView dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.tv_restinfo_pop_tel_content;
      TextView tvRestinfoPopTelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRestinfoPopTelContent == null) {
        break missingId;
      }

      // This lookup asks for an AppCompatTextView, so a view with this id of any other class
      // throws ClassCastException at this assignment instead of reaching the missing-view path.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all five lookups succeed.
      return new DialogBinding((LinearLayout) rootView, dialogLine, dialogNo, dialogOk,
          tvRestinfoPopTelContent, tvTitle);
    }
    // Example: if dialog_line, dialog_no and dialog_ok are found but tv_restinfo_pop_tel_content
    // is not, id still equals that id, tvTitle is never searched, and the message names
    // tv_restinfo_pop_tel_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
