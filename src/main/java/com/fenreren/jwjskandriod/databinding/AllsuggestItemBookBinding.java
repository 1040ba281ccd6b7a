/*
 * Binds the allsuggest_item_book layout: a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree and passes it to bind. bind looks up img_grid_book, then txt_grid_book,
 * and throws a NullPointerException naming the first one that is absent.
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

public final class AllsuggestItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGridBook;

  @NonNull
  public final TextView txtGridBook;

  private AllsuggestItemBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGridBook, @NonNull TextView txtGridBook) {
    this.rootView = rootView;
    this.imgGridBook = imgGridBook;
    this.txtGridBook = txtGridBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllsuggestItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllsuggestItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since the attach flag is false; the explicit addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.allsuggest_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllsuggestItemBookBinding bind(@NonNull View rootView) {
    int id;
    // Example: a tree with img_grid_book but no txt_grid_book passes the first check. It then
    // breaks on the second with id equal to R.id.txt_grid_book, and the thrown message names that
    // ID.
    missingId: {
      id = R.id.img_grid_book;
      ImageView imgGridBook = ViewBindings.findChildViewById(rootView, id);
      if (imgGridBook == null) {
        break missingId;
      }

      id = R.id.txt_grid_book;
      TextView txtGridBook = ViewBindings.findChildViewById(rootView, id);
      if (txtGridBook == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root is cast rather than searched,
      // so it must be a LinearLayout.
      return new AllsuggestItemBookBinding((LinearLayout) rootView, imgGridBook, txtGridBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
