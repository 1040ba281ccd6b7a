/*
 * Holds typed references to the views of the item_attention_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds three children by id, and then either builds the instance through the private constructor
 * or throws naming the first missing id. llItem is the root itself, obtained by a cast rather than
 * by a lookup.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemAttentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgManageBook;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView txtManageBook;

  private ItemAttentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgManageBook, @NonNull TextView ivStatus,
      @NonNull ConstraintLayout llItem, @NonNull TextView txtManageBook) {
    this.rootView = rootView;
    this.imgManageBook = imgManageBook;
    this.ivStatus = ivStatus;
    this.llItem = llItem;
    this.txtManageBook = txtManageBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If txt_manage_book is absent, the two lookups before it succeed, id is last set to
    // R.id.txt_manage_book, and the exception names that id.
    missingId: {
      id = R.id.img_manage_book;
      ImageView imgManageBook = ViewBindings.findChildViewById(rootView, id);
      if (imgManageBook == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      TextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // This cast takes no id and throws ClassCastException if the root is not a ConstraintLayout.
      // Because it runs before the txt_manage_book lookup, a wrong root type is reported before
      // any later child is checked.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.txt_manage_book;
      TextView txtManageBook = ViewBindings.findChildViewById(rootView, id);
      if (txtManageBook == null) {
        break missingId;
      }

      return new ItemAttentionListBinding((ConstraintLayout) rootView, imgManageBook, ivStatus,
          llItem, txtManageBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
