/*
 * Holds typed references to the views of the activity_information layout: a LinearLayout root,
 * three ConstraintLayouts and three TextViews. Both inflate overloads read the layout and pass the
 * resulting root to bind. bind looks up each child by id and builds the instance through the
 * private constructor, so a binding exists only once all six children were found. Callers read the
 * public final fields directly and use getRoot() as the content view.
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

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout
   * instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDaochu;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clNick;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserNum;

  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDaochu, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clNick, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
      @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.clDaochu = clDaochu;
    this.clDevice = clDevice;
    this.clNick = clNick;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind can cast; true
    // would return the parent instead. The parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported: with cl_daochu
      // present and cl_device absent, id still holds R.id.cl_device when the block is left.
      id = R.id.cl_daochu;
      ConstraintLayout clDaochu = ViewBindings.findChildViewById(rootView, id);
      if (clDaochu == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_nick;
      ConstraintLayout clNick = ViewBindings.findChildViewById(rootView, id);
      if (clNick == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_userNum;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityInformationBinding((LinearLayout) rootView, clDaochu, clDevice, clNick,
          tvNickName, tvPhone, tvUserNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
