/*
 * Binds the activity_invite_code layout. inflate reads it, and bind collects an EditText, a nested
 * LinearLayout and two TextViews by id, then wraps them together with the root. The root
 * LinearLayout is exposed twice: through getRoot and through the public field main, which is taken
 * straight from the argument without any lookup.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * Same object as rootView; bind assigns it from the argument without checking an id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInviteCode, @NonNull LinearLayout llSuccess, @NonNull LinearLayout main,
      @NonNull TextView tvMsg, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.llSuccess = llSuccess;
    this.main = main;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs for its cast. Attaching follows only when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      // No lookup here: main is the root view itself, so no id check covers it. A root that is not
      // a LinearLayout throws ClassCastException at this point, before tv_msg and tv_ok are
      // searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // main and the first argument are the same object, so getRoot() == main holds for every
      // instance.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, etInviteCode, llSuccess, main,
          tvMsg, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
