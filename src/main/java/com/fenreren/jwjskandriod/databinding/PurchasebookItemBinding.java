/*
 * Holds typed references to the views of the purchasebook_item layout, whose root is a
 * ConstraintLayout. inflate always inflates unattached and then calls bind. bind looks up each
 * required child by id in a fixed order and builds the holder only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PurchasebookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root itself in bind, so it is never looked up by id and can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final FrameLayout ffImgPurchaseItem;

  @NonNull
  public final ImageView imgPurchaseItem;

  @NonNull
  public final ImageView jiantouFan;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookPurchase;

  @NonNull
  public final TextView tvBooknamePurchase;

  @NonNull
  public final TextView tvPurchaseTab;

  private PurchasebookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchase, @NonNull FrameLayout ffImgPurchaseItem,
      @NonNull ImageView imgPurchaseItem, @NonNull ImageView jiantouFan,
      @NonNull TextView tvAuthorName, @NonNull TextView tvBookPurchase,
      @NonNull TextView tvBooknamePurchase, @NonNull TextView tvPurchaseTab) {
    this.rootView = rootView;
    this.clPurchase = clPurchase;
    this.ffImgPurchaseItem = ffImgPurchaseItem;
    this.imgPurchaseItem = imgPurchaseItem;
    this.jiantouFan = jiantouFan;
    this.tvAuthorName = tvAuthorName;
    this.tvBookPurchase = tvBookPurchase;
    this.tvBooknamePurchase = tvBooknamePurchase;
    this.tvPurchaseTab = tvPurchaseTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasebookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root itself. Attaching is done by
    // hand below and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.purchasebook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasebookItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it naming the view that was missing.
    // For example, if tv_book_purchase is absent, the message gives that id's resource name.
    missingId: {
      // This cast is unchecked: a root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup.
      ConstraintLayout clPurchase = (ConstraintLayout) rootView;

      id = R.id.ff_img_purchase_item;
      FrameLayout ffImgPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (ffImgPurchaseItem == null) {
        break missingId;
      }

      id = R.id.img_purchase_item;
      ImageView imgPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseItem == null) {
        break missingId;
      }

      id = R.id.jiantou_fan;
      ImageView jiantouFan = ViewBindings.findChildViewById(rootView, id);
      if (jiantouFan == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_book_purchase;
      TextView tvBookPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPurchase == null) {
        break missingId;
      }

      id = R.id.tv_bookname_purchase;
      TextView tvBooknamePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvBooknamePurchase == null) {
        break missingId;
      }

      id = R.id.tv_purchase_tab;
      TextView tvPurchaseTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTab == null) {
        break missingId;
      }

      return new PurchasebookItemBinding((ConstraintLayout) rootView, clPurchase, ffImgPurchaseItem,
          imgPurchaseItem, jiantouFan, tvAuthorName, tvBookPurchase, tvBooknamePurchase,
          tvPurchaseTab);
    }
    // Reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
