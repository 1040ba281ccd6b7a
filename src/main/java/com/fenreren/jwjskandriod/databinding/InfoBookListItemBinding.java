/*
 * Holds typed references to the views of the info_book_list_item layout, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. Callers with an already inflated view can call bind directly. bind finds each required
 * child and either gives them all to the private constructor or throws. The root must be a
 * LinearLayout, and llGridItem is that same root object rather than a separate child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class InfoBookListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgManageBook;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final LinearLayout llGridItem;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtManageBook;

  private InfoBookListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgManageBook,
      @NonNull TextView ivStatus, @NonNull LinearLayout llGridItem,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvTime,
      @NonNull TextView txtManageBook) {
    this.rootView = rootView;
    this.imgManageBook = imgManageBook;
    this.ivStatus = ivStatus;
    this.llGridItem = llGridItem;
    this.llItem = llItem;
    this.tvTime = tvTime;
    this.txtManageBook = txtManageBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.info_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBookListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent view. For
    // example, if tv_time is missing, the three earlier lookups succeed, id ends as R.id.tv_time,
    // and txt_manage_book is never checked.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout llGridItem = (LinearLayout) rootView;

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_manage_book;
      TextView txtManageBook = ViewBindings.findChildViewById(rootView, id);
      if (txtManageBook == null) {
        break missingId;
      }

      return new InfoBookListItemBinding((LinearLayout) rootView, imgManageBook, ivStatus,
          llGridItem, llItem, tvTime, txtManageBook);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
