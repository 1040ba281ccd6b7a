/*
 * Binds the views of the activity_author layout to typed final fields so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by id and throws for the first one that is absent; otherwise it passes every view
 * to the private constructor. getRoot then returns the LinearLayout that bind was given, and
 * because bind checks each lookup, every field of a built binding is non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityAuthorBinding implements ViewBinding {
  /**
   * Not found by id: this is the view passed to bind, cast to LinearLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView authorView;

  @NonNull
  public final FrameLayout flAuthor;

  @NonNull
  public final ImageView ivAuthorHead;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvAuthorInfo;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvAuthorSay;

  @NonNull
  public final TextView tvSize;

  /**
   * Arguments are positional and four share the AppCompatTextView type. A call that swaps two of
   * them would still compile yet bind the wrong views, so bind's argument list must follow this
   * order.
   */
  private ActivityAuthorBinding(@NonNull LinearLayout rootView, @NonNull XRefreshView authorView,
      @NonNull FrameLayout flAuthor, @NonNull ImageView ivAuthorHead,
      @NonNull RecyclerView rvAuthor, @NonNull AppCompatTextView tvAttention,
      @NonNull AppCompatTextView tvAuthorInfo, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvAuthorSay, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.flAuthor = flAuthor;
    this.ivAuthorHead = ivAuthorHead;
    this.rvAuthor = rvAuthor;
    this.tvAttention = tvAttention;
    this.tvAuthorInfo = tvAuthorInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorSay = tvAuthorSay;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root takes no layout params from a
   * parent and is attached to nothing.
   */
  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // Checks run in field order, so when several views are absent only the first is reported. For
    // example, a layout lacking both flAuthor and tv_size throws for flAuthor.
    missingId: {
      id = R.id.author_view;
      XRefreshView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.flAuthor;
      FrameLayout flAuthor = ViewBindings.findChildViewById(rootView, id);
      if (flAuthor == null) {
        break missingId;
      }

      id = R.id.ivAuthorHead;
      ImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.rv_author;
      RecyclerView rvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      AppCompatTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvAuthorInfo;
      AppCompatTextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInfo == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvAuthorSay;
      AppCompatTextView tvAuthorSay = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSay == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAuthorBinding((LinearLayout) rootView, authorView, flAuthor, ivAuthorHead,
          rvAuthor, tvAttention, tvAuthorInfo, tvAuthorName, tvAuthorSay, tvSize);
    }
    // getResourceName gives the full package:type/entry name, which follows the fixed prefix in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
