/*
 * Binds the info_book_grid_item layout, a LinearLayout root also exposed as llGridItem that holds
 * two ImageViews and two TextViews. bind resolves img_grid_book, ivStatus, tv_jindu and
 * txt_grid_book in that order, inserting the root as llGridItem between the second and third
 * lookups. It constructs the binding only when all four are present, and the first child not found
 * is named in a thrown NullPointerException. inflate creates the root and delegates to bind,
 * adding the root to a parent only when asked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class InfoBookGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGridBook;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llGridItem;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final TextView txtGridBook;

  private InfoBookGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGridBook, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llGridItem, @NonNull TextView tvJindu,
      @NonNull TextView txtGridBook) {
    this.rootView = rootView;
    this.imgGridBook = imgGridBook;
    this.ivStatus = ivStatus;
    this.llGridItem = llGridItem;
    this.tvJindu = tvJindu;
    this.txtGridBook = txtGridBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBookGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBookGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_book_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBookGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_grid_book;
      ImageView imgGridBook = ViewBindings.findChildViewById(rootView, id);
      if (imgGridBook == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // llGridItem is the root itself, not a child, so it needs no null check; getRoot() and
      // llGridItem return the same view.
      LinearLayout llGridItem = (LinearLayout) rootView;

      id = R.id.tv_jindu;
      TextView tvJindu = ViewBindings.findChildViewById(rootView, id);
      if (tvJindu == null) {
        break missingId;
      }

      // Example: with img_grid_book, ivStatus and tv_jindu present but txt_grid_book absent, all
      // earlier lookups pass, id ends as R.id.txt_grid_book, and the message names it.
      id = R.id.txt_grid_book;
      TextView txtGridBook = ViewBindings.findChildViewById(rootView, id);
      if (txtGridBook == null) {
        break missingId;
      }

      return new InfoBookGridItemBinding((LinearLayout) rootView, imgGridBook, ivStatus,
          llGridItem, tvJindu, txtGridBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
