/*
 * Binds the views of R.layout.pop_chapter_selector to typed fields. inflate creates the layout and
 * passes its root to bind. bind requires nine child views found by ID in order and reports the
 * first missing one in a NullPointerException. Otherwise it wraps them with the LinearLayout root
 * in a binding whose fields are all non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopChapterSelectorBinding implements ViewBinding {
    
  /**
   * Root returned by getRoot, the view given to bind cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any element type may carry this ID.
   */
  public final View ivEmpty;

  public final LinearLayout llNotice;

  public final RecyclerView rvCategory;

  public final TextView tvAllSelect;

  /**
   * Declared as an ImageView, so the element with ID tv_back must be one or the lookup's cast
   * fails.
   */
  public final ImageView tvBack;

  public final TextView tvBalance;

  public final TextView tvBuy;

  public final TextView tvBuyprice;

  public final TextView tvCategory;

  /**
   * Private; only bind constructs it, after checking every view for null.
   */
  private PopChapterSelectorBinding(LinearLayout rootView, View ivEmpty, LinearLayout llNotice,
       RecyclerView rvCategory, TextView tvAllSelect, ImageView tvBack, TextView tvBalance,
       TextView tvBuy, TextView tvBuyprice, TextView tvCategory) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llNotice = llNotice;
    this.rvCategory = rvCategory;
    this.tvAllSelect = tvAllSelect;
    this.tvBack = tvBack;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvBuyprice = tvBuyprice;
    this.tvCategory = tvCategory;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopChapterSelectorBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static PopChapterSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_chapter_selector, parent, false);
    // parent must not be null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopChapterSelectorBinding bind(View rootView) {
    int id;
    // A break leaves id set to the view that was not found, and the message below names it.
    missingId: {
      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_allSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      id = R.id.tv_buyprice;
      TextView tvBuyprice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyprice == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all nine lookups succeed.
      return new PopChapterSelectorBinding((LinearLayout) rootView, ivEmpty, llNotice, rvCategory,
          tvAllSelect, tvBack, tvBalance, tvBuy, tvBuyprice, tvCategory);
    }
    // getResourceName gives "package:type/entry", e.g. "com.fenreren.jwjskandriod:id/tv_buy" when
    // tv_buy is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
