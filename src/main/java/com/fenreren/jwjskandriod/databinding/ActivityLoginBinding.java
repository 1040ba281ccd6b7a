/*
 * Binds the activity_login layout: a LinearLayout root with a CheckBox, two EditTexts, an
 * ImageView and eight TextViews. inflate reads the layout, and bind resolves the twelve children
 * by id in field order. bind either throws NullPointerException naming the first missing id or
 * returns a binding whose public final fields are all non-null. Callers take getRoot() as the
 * content view and attach listeners to the fields afterwards.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This class sets no input type or text on edEmail or edPassword, so any masking or hint comes
   * from the layout or the caller.
   */
  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final TextView tvGopassword;

  @NonNull
  public final TextView tvGophone;

  @NonNull
  public final TextView tvLogin;

  /**
   * tvLogin1 is found under id tvLogin1, while tvLogin uses tv_login. Renaming either id in the
   * layout affects only its own lookup.
   */
  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvPhoneMsg;

  @NonNull
  public final TextView tvRegOne;

  @NonNull
  public final TextView tvRegTwo;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edEmail, @NonNull EditText edPassword, @NonNull ImageView imgShow,
      @NonNull TextView tvGopassword, @NonNull TextView tvGophone, @NonNull TextView tvLogin,
      @NonNull TextView tvLogin1, @NonNull TextView tvPhoneMsg, @NonNull TextView tvRegOne,
      @NonNull TextView tvRegTwo, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edEmail = edEmail;
    this.edPassword = edPassword;
    this.imgShow = imgShow;
    this.tvGopassword = tvGopassword;
    this.tvGophone = tvGophone;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvRegOne = tvRegOne;
    this.tvRegTwo = tvRegTwo;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout root, the type bind casts
    // to; true would return the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      // Twelve lookups in field order. With checkbox and ed_email found but ed_password missing,
      // the block exits on the third lookup and the message names ed_password.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.tv_gopassword;
      TextView tvGopassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGopassword == null) {
        break missingId;
      }

      id = R.id.tv_gophone;
      TextView tvGophone = ViewBindings.findChildViewById(rootView, id);
      if (tvGophone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // This id is camel case, unlike the underscore ids around it, so the R.id constant has to
      // match that exact spelling in the layout.
      id = R.id.tvLogin1;
      TextView tvLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_msg;
      TextView tvPhoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMsg == null) {
        break missingId;
      }

      id = R.id.tv_reg_one;
      TextView tvRegOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRegOne == null) {
        break missingId;
      }

      id = R.id.tv_reg_two;
      TextView tvRegTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegTwo == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast then needs the root to be
      // a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, edEmail, edPassword,
          imgShow, tvGopassword, tvGophone, tvLogin, tvLogin1, tvPhoneMsg, tvRegOne, tvRegTwo,
          tvRegister);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // com.fenreren.jwjskandriod:id/tv_register, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
