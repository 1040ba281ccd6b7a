/*
 * Binds the comment_edit_pop_item layout, a FrameLayout root with two ImageViews, three
 * LinearLayouts and two TextViews. It uses the same ids as the matching views in
 * bookshelf_pop_item but only seven of them, lacking img_one, img_two, ll_fengmian, ll_list,
 * tv_one and tv_two. inflate creates the view tree and passes its root to bind, which checks each
 * id in order and throws on the first one not found.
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

public final class CommentEditPopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llBookPopItem;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvSaixuan;

  /**
   * Private; instances come only from bind, after all seven lookups have succeeded.
   */
  private CommentEditPopItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView imgFilter, @NonNull LinearLayout llBookPopItem,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFilter, @NonNull TextView tvBianji,
      @NonNull TextView tvSaixuan) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgFilter = imgFilter;
    this.llBookPopItem = llBookPopItem;
    this.llEdit = llEdit;
    this.llFilter = llFilter;
    this.tvBianji = tvBianji;
    this.tvSaixuan = tvSaixuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentEditPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentEditPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false so the root, not the parent, comes back
    // and can be handed to bind.
    View root = inflater.inflate(R.layout.comment_edit_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentEditPopItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any failed lookup jump past the return to the error path with id set
    // to the missing view's id. For example, with ll_edit absent, the lookups stop right after
    // ll_book_pop_item succeeds and the message names ll_edit.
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

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      TextView tvBianji = ViewBindings.findChildViewById(rootView, id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_saixuan;
      TextView tvSaixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSaixuan == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type, even if every
      // child was found.
      return new CommentEditPopItemBinding((FrameLayout) rootView, imgEdit, imgFilter,
          llBookPopItem, llEdit, llFilter, tvBianji, tvSaixuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
