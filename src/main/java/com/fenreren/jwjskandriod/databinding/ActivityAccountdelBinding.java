/*
 * Binds the activity_accountdel layout, a LinearLayout with two dialog texts for yes and no and
 * four info texts. inflate builds the layout unattached, adds it to the parent when attachToParent
 * is true, and passes the root to bind. bind looks up the six text views in a fixed order and
 * throws a NullPointerException naming the first id not found. A returned binding therefore holds
 * all six views.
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

/**
 * Field names are camelCase forms of the layout ids, e.g. tv_userInfo becomes tvUserInfo and
 * dialog_ok becomes dialogOk.
 */
public final class ActivityAccountdelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvWjb;

  /**
   * Private: instances exist only through bind, after every lookup has returned a view.
   */
  private ActivityAccountdelBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogNo,
      @NonNull TextView dialogOk, @NonNull TextView tvBuy, @NonNull TextView tvTime,
      @NonNull TextView tvUserInfo, @NonNull TextView tvWjb) {
    this.rootView = rootView;
    this.dialogNo = dialogNo;
    this.dialogOk = dialogOk;
    this.tvBuy = tvBuy;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
    this.tvWjb = tvWjb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountdelBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching happens in the
    // next step, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_accountdel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountdelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run dialog_no, dialog_ok, tv_buy, tv_time, tv_userInfo, tv_wjb. If both tv_buy
    // and tv_wjb were missing, the error would name tv_buy, since it is checked first.
    missingId: {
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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Last lookup; passing it means all six views were found and construction can go ahead.
      id = R.id.tv_wjb;
      TextView tvWjb = ViewBindings.findChildViewById(rootView, id);
      if (tvWjb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException instead of
      // the missing-view error.
      return new ActivityAccountdelBinding((LinearLayout) rootView, dialogNo, dialogOk, tvBuy,
          tvTime, tvUserInfo, tvWjb);
    }
    // Only reached by a break, so id holds the failing id; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
