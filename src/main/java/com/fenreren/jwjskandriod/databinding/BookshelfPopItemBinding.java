/*
 * Wraps the bookshelf_pop_item layout, whose root is a FrameLayout, and exposes thirteen of its
 * descendants as final fields so callers don't need their own lookups. Either inflate overload
 * creates the view tree and passes it to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. It resolves every required id in a fixed order and only then calls the
 * private constructor. A binding is returned only when all thirteen views exist; otherwise bind
 * throws, so every field of a returned instance is non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class BookshelfPopItemBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout llBookPopItem;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFengmian;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSaixuan;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument has
   * already passed its null check.
   */
  private BookshelfPopItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView imgFilter, @NonNull ImageView imgOne, @NonNull ImageView imgTwo,
      @NonNull LinearLayout llBookPopItem, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llFengmian, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llList, @NonNull TextView tvBianji, @NonNull TextView tvOne,
      @NonNull TextView tvSaixuan, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgFilter = imgFilter;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.llBookPopItem = llBookPopItem;
    this.llEdit = llEdit;
    this.llFengmian = llFengmian;
    this.llFilter = llFilter;
    this.llList = llList;
    this.tvBianji = tvBianji;
    this.tvOne = tvOne;
    this.tvSaixuan = tvSaixuan;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Adding is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bookshelf_pop_item, parent, false);
    // With attachToParent true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfPopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block reports the first missing view in lookup order. For
    // example, if img_edit exists but img_filter does not, the message names img_filter.
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.ll_book_pop_item;
      LinearLayout llBookPopItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookPopItem == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fengmian;
      LinearLayout llFengmian = ViewBindings.findChildViewById(rootView, id);
      if (llFengmian == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      TextView tvBianji = ViewBindings.findChildViewById(rootView, id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_saixuan;
      TextView tvSaixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSaixuan == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException even when all children were found.
      return new BookshelfPopItemBinding((FrameLayout) rootView, imgEdit, imgFilter, imgOne, imgTwo,
          llBookPopItem, llEdit, llFengmian, llFilter, llList, tvBianji, tvOne, tvSaixuan, tvTwo);
    }
    // getResourceName turns the numeric id back into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
