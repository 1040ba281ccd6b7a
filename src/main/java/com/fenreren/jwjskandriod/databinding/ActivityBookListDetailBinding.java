/*
 * Holds typed references to the views of the activity_book_list_detail layout, whose root is a
 * LinearLayoutCompat. Either inflate overload inflates that layout and passes the root to bind.
 * bind can also be called directly on a tree that is already inflated. bind finds each required
 * child by id. If one is absent it throws a NullPointerException naming the first missing id;
 * otherwise it hands all the views to the private constructor, and the final fields stay fixed
 * from then on.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityBookListDetailBinding implements ViewBinding {
  /**
   * The root of the tree; it stays private and is reached through getRoot, so the public fields
   * cover only the children that have ids.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llBottomHintInput;

  @NonNull
  public final LinearLayoutCompat llCommentDetail;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvBookComment;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final TextView tvCommentAllNum;

  @NonNull
  public final AppCompatTextView tvDeleteComment;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvReplyNum;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityBookListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBottomHintInput, @NonNull LinearLayoutCompat llCommentDetail,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvBookComment,
      @NonNull RecyclerView rvBookList, @NonNull TextView tvCommentAllNum,
      @NonNull AppCompatTextView tvDeleteComment, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvReplyNum) {
    this.rootView = rootView;
    this.llBottomHintInput = llBottomHintInput;
    this.llCommentDetail = llCommentDetail;
    this.refreshView = refreshView;
    this.rvBookComment = rvBookComment;
    this.rvBookList = rvBookList;
    this.tvCommentAllNum = tvCommentAllNum;
    this.tvDeleteComment = tvDeleteComment;
    this.tvDescription = tvDescription;
    this.tvReplyNum = tvReplyNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for the root's layout
    // params and returns the layout's own root, which bind needs; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_book_list_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break carries the id of the first missing
    // view to the code after the block; the checks run in this order and stop at the first miss.
    missingId: {
      id = R.id.ll_bottom_hint_input;
      LinearLayoutCompat llBottomHintInput = ViewBindings.findChildViewById(rootView, id);
      if (llBottomHintInput == null) {
        break missingId;
      }

      id = R.id.llCommentDetail;
      LinearLayoutCompat llCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDetail == null) {
        break missingId;
      }

      id = R.id.refreshView;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvBookComment;
      RecyclerView rvBookComment = ViewBindings.findChildViewById(rootView, id);
      if (rvBookComment == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.tvCommentAllNum;
      TextView tvCommentAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAllNum == null) {
        break missingId;
      }

      id = R.id.tvDeleteComment;
      AppCompatTextView tvDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteComment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      AppCompatTextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityBookListDetailBinding((LinearLayoutCompat) rootView, llBottomHintInput,
          llCommentDetail, refreshView, rvBookComment, rvBookList, tvCommentAllNum, tvDeleteComment,
          tvDescription, tvReplyNum);
    }
    // Turns the numeric id into a readable resource name; if only tv_reply_num were missing, the
    // message would end with id/tv_reply_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
