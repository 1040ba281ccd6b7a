/*
 * Holds typed references to the views of the item_attention_author_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves five required children by id, and then either builds the instance through the private
 * constructor or throws naming the first missing id. clAuthor is found by its own id, so it is a
 * separate ConstraintLayout inside the root, not the root itself.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.DrawableTextView;

public final class ItemAttentionAuthorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAuthor;

  @NonNull
  public final HorizontalScrollView hsvBookList;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final DrawableTextView tvAuthorName;

  private ItemAttentionAuthorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuthor, @NonNull HorizontalScrollView hsvBookList,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayout llContent,
      @NonNull DrawableTextView tvAuthorName) {
    this.rootView = rootView;
    this.clAuthor = clAuthor;
    this.hsvBookList = hsvBookList;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_attention_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionAuthorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so a break carries the failed id out of the block. If ivRight is
    // absent, clAuthor and hsvBookList are found, id ends as R.id.ivRight, and llContent and
    // tvAuthorName are never checked.
    missingId: {
      id = R.id.clAuthor;
      ConstraintLayout clAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clAuthor == null) {
        break missingId;
      }

      id = R.id.hsvBookList;
      HorizontalScrollView hsvBookList = ViewBindings.findChildViewById(rootView, id);
      if (hsvBookList == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      // A view with this id that is not a DrawableTextView makes the assignment throw
      // ClassCastException rather than take the missing-id path.
      DrawableTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new ItemAttentionAuthorListBinding((ConstraintLayout) rootView, clAuthor, hsvBookList,
          ivRight, llContent, tvAuthorName);
    }
    // getResourceName converts the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
