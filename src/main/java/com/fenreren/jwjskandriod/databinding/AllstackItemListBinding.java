/*
 * Holds typed references to the views of the allstack_item_list layout so callers need no repeated
 * findViewById lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves each required child by ID and constructs the instance. bind can also wrap a view
 * inflated elsewhere.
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

public final class AllstackItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clAllstackList;

  @NonNull
  public final ImageView imgAllstackItem;

  @NonNull
  public final TextView tvAllstackTab;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBooknameAllstack;

  private AllstackItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllstackList, @NonNull ImageView imgAllstackItem,
      @NonNull TextView tvAllstackTab, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookInfo, @NonNull TextView tvBooknameAllstack) {
    this.rootView = rootView;
    this.clAllstackList = clAllstackList;
    this.imgAllstackItem = imgAllstackItem;
    this.tvAllstackTab = tvAllstackTab;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBooknameAllstack = tvBooknameAllstack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllstackItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllstackItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params; attaching is done with
    // addView below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.allstack_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllstackItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block. The code after the block can then report which view was missing, and only the
    // first absent view in this order is reported.
    missingId: {
      ConstraintLayout clAllstackList = (ConstraintLayout) rootView;

      id = R.id.img_allstack_item;
      ImageView imgAllstackItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAllstackItem == null) {
        break missingId;
      }

      id = R.id.tv_allstack_tab;
      TextView tvAllstackTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAllstackTab == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_bookname_allstack;
      TextView tvBooknameAllstack = ViewBindings.findChildViewById(rootView, id);
      if (tvBooknameAllstack == null) {
        break missingId;
      }

      return new AllstackItemListBinding((ConstraintLayout) rootView, clAllstackList, imgAllstackItem,
          tvAllstackTab, tvBookAuthor, tvBookInfo, tvBooknameAllstack);
    }
    // Example: if tv_book_author is absent, id still holds R.id.tv_book_author at the break, so
    // the message names that resource. A root that is not a ConstraintLayout fails earlier, with a
    // ClassCastException at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
