/*
 * Binds the category_item layout, a LinearLayout root containing an ImageView, a plain View, a
 * FlexboxLayout and four text views. bind looks these up by id in declaration order and stops with
 * an exception at the first one missing. The llItem field is not looked up but is the root itself,
 * so llItem and getRoot return the same object. inflate creates the tree and delegates to bind.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.jwjskandriod.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final View imgLine;

  /**
   * Typed as FlexboxLayout; the view at llAccountView must be of that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout llAccountView;

  /**
   * Refers to the same view as rootView, so changes through either reference affect one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * AppCompatTextView rather than TextView, so a plain TextView at tvTag1 would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull View imgLine, @NonNull FlexboxLayout llAccountView, @NonNull LinearLayout llItem,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull AppCompatTextView tvTag1,
      @NonNull AppCompatTextView tvTag2) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgLine = imgLine;
    this.llAccountView = llAccountView;
    this.llItem = llItem;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.llAccountView;
      FlexboxLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
        break missingId;
      }

      // Taken directly from the root without a null check, since the root itself cannot be
      // missing; it is cast again for the constructor's first argument.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      return new CategoryItemBinding((LinearLayout) rootView, imgDown, imgLine, llAccountView,
          llItem, tvInfo, tvName, tvTag1, tvTag2);
    }
    // Reached only through a break, and id is assigned before every break, so it always names the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
