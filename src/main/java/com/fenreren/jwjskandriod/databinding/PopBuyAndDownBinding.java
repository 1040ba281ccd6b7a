/*
 * Binds the views of R.layout.pop_buy_and_down to typed fields. inflate creates the layout and
 * hands its root to bind. bind requires eleven child views, looked up one by one by ID. The first
 * absent ID ends the search and is reported in a NullPointerException. Otherwise the views and the
 * LinearLayout root go into a binding whose fields are all non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopBuyAndDownBinding implements ViewBinding {
    
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout llGmxy;

  public final TextView tvBalance;

  public final TextView tvBuy;

  public final TextView tvCustom;

  public final TextView tvDown;

  public final TextView tvFour;

  public final TextView tvOne;

  public final TextView tvSix;

  public final TextView tvThree;

  public final TextView tvTwo;

  /**
   * Typed only as View, so callers need a cast for any subclass methods.
   */
  public final View view;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private PopBuyAndDownBinding(LinearLayout rootView, LinearLayout llGmxy, TextView tvBalance,
       TextView tvBuy, TextView tvCustom, TextView tvDown, TextView tvFour, TextView tvOne,
       TextView tvSix, TextView tvThree, TextView tvTwo, View view) {
    this.rootView = rootView;
    this.llGmxy = llGmxy;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvCustom = tvCustom;
    this.tvDown = tvDown;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopBuyAndDownBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static PopBuyAndDownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root rather than the parent;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.pop_buy_and_down, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopBuyAndDownBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id holding the view
    // that could not be found.
    missingId: {
      id = R.id.ll_gmxy;
      // The generic lookup casts to the declared type, so the layout element with this ID must be
      // a LinearLayout or a ClassCastException results.
      LinearLayout llGmxy = ViewBindings.findChildViewById(rootView, id);
      if (llGmxy == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a LinearLayout for
      // this cast.
      return new PopBuyAndDownBinding((LinearLayout) rootView, llGmxy, tvBalance, tvBuy, tvCustom,
          tvDown, tvFour, tvOne, tvSix, tvThree, tvTwo, view);
    }
    // For example, a missing tv_six gives "Missing required view with ID:
    // com.fenreren.jwjskandriod:id/tv_six".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
