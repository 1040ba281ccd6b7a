/*
 * Binds the fragment_mine_book_comment layout to typed references: an XRefreshView, a RecyclerView
 * and a TextView under a ConstraintLayout root. Its lookups use the same three ids as
 * FragmentLikeInfoBinding, but it inflates a different layout resource. bind either returns an
 * instance holding all three or throws, naming the first missing id, and only bind reaches the
 * private constructor.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

/**
 * 评论
 */
public final class FragmentMineBookCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvRechargeinfo;

  @NonNull
  public final TextView tvNullData;

  private FragmentMineBookCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvRechargeinfo,
      @NonNull TextView tvNullData) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvRechargeinfo = rvRechargeinfo;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attaching off, so the optional addView below is the only attach step. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_book_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBookCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides which id is reported: refresh_view is checked first, then rv_rechargeinfo,
      // then tvNullData.
      id = R.id.refresh_view;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_rechargeinfo;
      RecyclerView rvRechargeinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeinfo == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      return new FragmentMineBookCommentBinding((ConstraintLayout) rootView, refreshView,
          rvRechargeinfo, tvNullData);
    }
    // id still holds the failed lookup when control arrives here. getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
