/*
 * Gives typed access to the activity_bookmanage layout: a LinearLayout root with five required
 * children. The inflate overloads inflate the layout and hand its root to bind. bind finds each
 * child by id in turn and throws a NullPointerException naming the first absent one, or else
 * builds the binding with all fields non-null and final.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityBookmanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvBookManage;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so only bind creates instances, once every view has been checked.
   */
  private ActivityBookmanageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llMove, @NonNull XRefreshView refreshView,
      @NonNull RecyclerView rvBookManage, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llMove = llMove;
    this.refreshView = refreshView;
    this.rvBookManage = rvBookManage;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root for bind, and parent
    // only supplies layout params; a true flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_bookmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmanageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view not found, and
    // any later views go unchecked.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.refreshView;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvBookManage;
      RecyclerView rvBookManage = ViewBindings.findChildViewById(rootView, id);
      if (rvBookManage == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBookmanageBinding((LinearLayout) rootView, llDelete, llMove, refreshView,
          rvBookManage, tvSelect);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view, e.g. one ending in id/tv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
