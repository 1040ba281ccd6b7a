/*
 * Collects the views of the dialog_enter_password layout: two ZSerialnumberLayout widgets and two
 * TextViews under a LinearLayout root. inflate creates the root and passes it to bind, which must
 * find all four children before the private constructor runs. A binding therefore never holds a
 * null view, and a broken layout surfaces at bind time as a NullPointerException naming the first
 * missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.ZSerialnumberLayout;

public final class DialogEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ZSerialnumberLayout, so the view under gjyserial_one must be that class for bind to
   * succeed.
   */
  @NonNull
  public final ZSerialnumberLayout gjyserialOne;

  @NonNull
  public final ZSerialnumberLayout gjyserialTwo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQueding;

  private DialogEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ZSerialnumberLayout gjyserialOne, @NonNull ZSerialnumberLayout gjyserialTwo,
      @NonNull TextView tvOk, @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.gjyserialOne = gjyserialOne;
    this.gjyserialTwo = gjyserialTwo;
    this.tvOk = tvOk;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, attachment happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gjyserial_one;
      // The result of findChildViewById is cast to ZSerialnumberLayout at this assignment, so a
      // view of another class under this id throws ClassCastException rather than being reported
      // as missing.
      ZSerialnumberLayout gjyserialOne = ViewBindings.findChildViewById(rootView, id);
      if (gjyserialOne == null) {
        break missingId;
      }

      id = R.id.gjyserial_two;
      // Both serial layouts are looked up separately. If gjyserial_one is missing, gjyserial_two
      // is never searched.
      ZSerialnumberLayout gjyserialTwo = ViewBindings.findChildViewById(rootView, id);
      if (gjyserialTwo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      // The root cast to LinearLayout is deferred until every child is found.
      return new DialogEnterPasswordBinding((LinearLayout) rootView, gjyserialOne, gjyserialTwo,
          tvOk, tvQueding);
    }
    // id names the lookup that failed, for example tv_ok when both serial layouts were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
