/*
 * Binds the views of the pop_charge layout to typed fields so callers reach them without their own
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind looks up six
 * child ids in a fixed order and constructs the binding only after every lookup succeeds. The
 * first id not found stops the lookups and is reported through a NullPointerException, so a
 * returned binding has no null field.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGmxy;

  @NonNull
  public final RecyclerView rcRecharge;

  @NonNull
  public final TextView tvBalanceYue;

  @NonNull
  public final TextView tvChapterRice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller. Each argument has passed a null check there, and the
   * final fields keep these views for the binding's lifetime.
   */
  private PopChargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGmxy,
      @NonNull RecyclerView rcRecharge, @NonNull TextView tvBalanceYue,
      @NonNull TextView tvChapterRice, @NonNull TextView tvRecharge, @NonNull View view) {
    this.rootView = rootView;
    this.llGmxy = llGmxy;
    this.rcRecharge = rcRecharge;
    this.tvBalanceYue = tvBalanceYue;
    this.tvChapterRice = tvChapterRice;
    this.tvRecharge = tvRecharge;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params shape the root while the
    // returned view stays the layout's root, which bind needs. attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.pop_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the exception below.
    int id;
    missingId: {
      id = R.id.ll_gmxy;
      LinearLayout llGmxy = ViewBindings.findChildViewById(rootView, id);
      if (llGmxy == null) {
        break missingId;
      }

      id = R.id.rcRecharge;
      RecyclerView rcRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rcRecharge == null) {
        break missingId;
      }

      id = R.id.tv_balance_yue;
      TextView tvBalanceYue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceYue == null) {
        break missingId;
      }

      id = R.id.tv_chapter_rice;
      TextView tvChapterRice = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterRice == null) {
        break missingId;
      }

      // If tv_recharge alone is absent, the first four lookups pass and the break leaves id at
      // R.id.tv_recharge, the id the message then names.
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new PopChargeBinding((LinearLayout) rootView, llGmxy, rcRecharge, tvBalanceYue,
          tvChapterRice, tvRecharge, view);
    }
    // Names the first lookup that failed, in package:type/entry form, e.g.
    // "com.fenreren.jwjskandriod:id/ll_gmxy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
