/*
 * Holds typed references to the views of the allsuggest_item_list layout. The inflate overloads
 * create the tree and delegate to bind, which checks five children in a fixed order and builds the
 * instance only if every one is present. The root ConstraintLayout is exposed both through getRoot
 * and as clAllsuggest.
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

public final class AllsuggestItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind takes it from a cast of the root, not
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAllsuggest;

  @NonNull
  public final ImageView imgAllsuggestItem;

  @NonNull
  public final TextView tvAllsuggestTab;

  @NonNull
  public final TextView tvBookAllsuggest;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBooknameAllsuggest;

  private AllsuggestItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllsuggest, @NonNull ImageView imgAllsuggestItem,
      @NonNull TextView tvAllsuggestTab, @NonNull TextView tvBookAllsuggest,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBooknameAllsuggest) {
    this.rootView = rootView;
    this.clAllsuggest = clAllsuggest;
    this.imgAllsuggestItem = imgAllsuggestItem;
    this.tvAllsuggestTab = tvAllsuggestTab;
    this.tvBookAllsuggest = tvBookAllsuggest;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBooknameAllsuggest = tvBooknameAllsuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllsuggestItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllsuggestItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches. Attaching happens through
    // addView only when requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.allsuggest_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllsuggestItemListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw below. Because id is reassigned
    // before each search, it holds the ID of the first view that was not found.
    missingId: {
      ConstraintLayout clAllsuggest = (ConstraintLayout) rootView;

      id = R.id.img_allsuggest_item;
      ImageView imgAllsuggestItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAllsuggestItem == null) {
        break missingId;
      }

      id = R.id.tv_allsuggest_tab;
      TextView tvAllsuggestTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAllsuggestTab == null) {
        break missingId;
      }

      id = R.id.tv_book_allsuggest;
      TextView tvBookAllsuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAllsuggest == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bookname_allsuggest;
      TextView tvBooknameAllsuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvBooknameAllsuggest == null) {
        break missingId;
      }

      return new AllsuggestItemListBinding((ConstraintLayout) rootView, clAllsuggest,
          imgAllsuggestItem, tvAllsuggestTab, tvBookAllsuggest, tvBookAuthor, tvBooknameAllsuggest);
    }
    // Example: with tv_book_allsuggest absent, the two earlier lookups succeed and the third
    // breaks. The message then names tv_book_allsuggest, and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
