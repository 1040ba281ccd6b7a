/*
 * Binds the buybookdetails_item layout, a LinearLayout root holding four TextViews. inflate
 * creates the tree and forwards its root to bind. bind finds each TextView by id in turn and
 * builds the binding only when all four are present. The first absent id aborts with an exception
 * naming it.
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

public final class BuybookdetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Only reachable from bind, so every argument has been null-checked before it is stored.
   */
  private BuybookdetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftBalance, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGiftBalance = tvGiftBalance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuybookdetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuybookdetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buybookdetails_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuybookdetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_name is absent, id equals R.id.tv_name when the break fires, and the message built
    // below carries that view's resource name. tv_price and tv_time are then never looked up.
    missingId: {
      id = R.id.tvGiftBalance;
      TextView tvGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new BuybookdetailsItemBinding((LinearLayout) rootView, tvGiftBalance, tvName, tvPrice,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
