/*
 * Binds the activity_mine_comment_detail layout to twenty typed child views under a FrameLayout
 * root: three image views, three LinearLayoutCompat containers, an XRefreshView, a RecyclerView
 * and twelve text views. The inflate overloads load the layout unattached, add it to a parent when
 * asked and pass the root to bind, which looks up each child by id in the same order as the fields
 * and constructor parameters. The first id that finds nothing stops the lookups and raises a
 * NullPointerException carrying that id's resource name. As a result, a returned binding has every
 * field non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

/**
 * 个人中心
 * 评论详情
 */
public final class ActivityMineCommentDetailBinding implements ViewBinding {
  /**
   * The FrameLayout root; bind casts the view it is given to this type, so a layout with another
   * root type cannot be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayoutCompat llBookInfo;

  @NonNull
  public final LinearLayoutCompat llBottomHintInput;

  @NonNull
  public final LinearLayoutCompat llLike;

  /**
   * findChildViewById returns its result through a generic type, so a view of another class at id
   * refreshComment1View fails with a ClassCastException at the assignment in bind rather than
   * returning null.
   */
  @NonNull
  public final XRefreshView refreshComment1View;

  @NonNull
  public final RecyclerView rvMineCommentDetail;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBookListName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMineReplyDate;

  @NonNull
  public final TextView tvNullData;

  /**
   * Held as AppCompatTextView rather than TextView, so the view with id tvReplyDesc must be that
   * class or a subclass; the same holds for tvReplyNum below.
   */
  @NonNull
  public final AppCompatTextView tvReplyDesc;

  @NonNull
  public final AppCompatTextView tvReplyNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters are positional and many share a type, so their order must match the argument order
   * of the new call at the end of bind. Swapping two TextView arguments would still compile but
   * would tie each field to the wrong view.
   */
  private ActivityMineCommentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBookCover, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivLike, @NonNull LinearLayoutCompat llBookInfo,
      @NonNull LinearLayoutCompat llBottomHintInput, @NonNull LinearLayoutCompat llLike,
      @NonNull XRefreshView refreshComment1View, @NonNull RecyclerView rvMineCommentDetail,
      @NonNull TextView tvBookDesc, @NonNull TextView tvBookInfo, @NonNull TextView tvBookListName,
      @NonNull TextView tvBookName, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLook, @NonNull TextView tvMineReplyDate, @NonNull TextView tvNullData,
      @NonNull AppCompatTextView tvReplyDesc, @NonNull AppCompatTextView tvReplyNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llBookInfo = llBookInfo;
    this.llBottomHintInput = llBottomHintInput;
    this.llLike = llLike;
    this.refreshComment1View = refreshComment1View;
    this.rvMineCommentDetail = rvMineCommentDetail;
    this.tvBookDesc = tvBookDesc;
    this.tvBookInfo = tvBookInfo;
    this.tvBookListName = tvBookListName;
    this.tvBookName = tvBookName;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvLook = tvLook;
    this.tvMineReplyDate = tvMineReplyDate;
    this.tvNullData = tvNullData;
    this.tvReplyDesc = tvReplyDesc;
    this.tvReplyNum = tvReplyNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind always receives the inflated root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_mine_comment_detail, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCommentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path
    // with a single break, leaving id set to the id that was not found.
    missingId: {
      id = R.id.iv_book_cover;
      AppCompatImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Ids mix naming styles, such as llBookInfo here and ll_bottom_hint_input next, and each
      // constant must match the layout's id exactly, including case.
      id = R.id.llBookInfo;
      LinearLayoutCompat llBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_hint_input;
      LinearLayoutCompat llBottomHintInput = ViewBindings.findChildViewById(rootView, id);
      if (llBottomHintInput == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // Lookups search only below rootView, so a view with this id that lives in another layout
      // does not count.
      id = R.id.refreshComment1View;
      XRefreshView refreshComment1View = ViewBindings.findChildViewById(rootView, id);
      if (refreshComment1View == null) {
        break missingId;
      }

      id = R.id.rv_mine_comment_detail;
      RecyclerView rvMineCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMineCommentDetail == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_list_name;
      TextView tvBookListName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookListName == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_mine_reply_date;
      TextView tvMineReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMineReplyDate == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // The view found here must be an AppCompatTextView, because the result is assigned to that
      // type.
      id = R.id.tvReplyDesc;
      AppCompatTextView tvReplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDesc == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      AppCompatTextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all twenty children are known to be non-null
      // and control reaches the constructor.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityMineCommentDetailBinding((FrameLayout) rootView, ivBookCover, ivHeader,
          ivLike, llBookInfo, llBottomHintInput, llLike, refreshComment1View, rvMineCommentDetail,
          tvBookDesc, tvBookInfo, tvBookListName, tvBookName, tvContent, tvLikeCount, tvLook,
          tvMineReplyDate, tvNullData, tvReplyDesc, tvReplyNum, tvUserName);
    }
    // Reached only through a break. For example, if the layout lacks tv_content, the first twelve
    // lookups succeed, id is R.id.tv_content when the break happens, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
