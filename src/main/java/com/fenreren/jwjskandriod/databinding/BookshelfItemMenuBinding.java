/*
 * Binds the bookshelf_item_menu layout, whose LinearLayout root must contain a TextView with ID
 * txt_bookshelf_tab. inflate builds the tree and delegates to bind, which finds that child or
 * throws a NullPointerException naming it.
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

public final class BookshelfItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBookshelfTab;

  private BookshelfItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBookshelfTab) {
    this.rootView = rootView;
    this.txtBookshelfTab = txtBookshelfTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so parent only supplies layout params. addView attaches explicitly and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bookshelf_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, if the TextView is absent, the break leads to an
    // exception naming R.id.txt_bookshelf_tab. The root must also be a LinearLayout for the cast
    // in the return.
    missingId: {
      id = R.id.txt_bookshelf_tab;
      TextView txtBookshelfTab = ViewBindings.findChildViewById(rootView, id);
      if (txtBookshelfTab == null) {
        break missingId;
      }

      return new BookshelfItemMenuBinding((LinearLayout) rootView, txtBookshelfTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
