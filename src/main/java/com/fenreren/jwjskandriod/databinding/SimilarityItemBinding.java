/*
 * Gives typed access to the similarity_item layout: a ConstraintLayout root, exposed also as
 * clSimilarity, with one ImageView and five TextViews beneath it. Both inflate overloads end in
 * bind, which takes the root as clSimilarity and then searches for img_similarity_item,
 * tv_book_author, tv_book_text, tv_bookname, tv_collet and tv_similarity_tab in that order. The
 * binding is constructed only after all six are found, so its fields are non-null; the first
 * missing one aborts with an exception naming its resource.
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

public final class SimilarityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSimilarity;

  @NonNull
  public final ImageView imgSimilarityItem;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvCollet;

  @NonNull
  public final TextView tvSimilarityTab;

  private SimilarityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSimilarity, @NonNull ImageView imgSimilarityItem,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookText, @NonNull TextView tvBookname,
      @NonNull TextView tvCollet, @NonNull TextView tvSimilarityTab) {
    this.rootView = rootView;
    this.clSimilarity = clSimilarity;
    this.imgSimilarityItem = imgSimilarityItem;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookText = tvBookText;
    this.tvBookname = tvBookname;
    this.tvCollet = tvCollet;
    this.tvSimilarityTab = tvSimilarityTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true it is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.similarity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clSimilarity needs no lookup because it is the root; this cast throws ClassCastException
      // for any other root type before any child is searched.
      ConstraintLayout clSimilarity = (ConstraintLayout) rootView;

      // Setting id just before each search lets the throw after the block report the right view:
      // if the image and tv_book_author are found but tv_book_text is not, the break leaves id
      // equal to R.id.tv_book_text.
      id = R.id.img_similarity_item;
      ImageView imgSimilarityItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSimilarityItem == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_text;
      TextView tvBookText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_collet;
      TextView tvCollet = ViewBindings.findChildViewById(rootView, id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_similarity_tab;
      TextView tvSimilarityTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarityTab == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clSimilarity.
      return new SimilarityItemBinding((ConstraintLayout) rootView, clSimilarity,
          imgSimilarityItem, tvBookAuthor, tvBookText, tvBookname, tvCollet, tvSimilarityTab);
    }
    // getResourceName expands the numeric ID into its package:type/entry form for the message, for
    // example ending in id/tv_book_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
