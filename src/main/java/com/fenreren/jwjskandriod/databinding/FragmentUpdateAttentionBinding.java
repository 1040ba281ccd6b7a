/*
 * Gives typed access to the fragment_update_attention layout: a ConstraintLayout root with an
 * XRefreshView, a RecyclerView and an AppCompatTextView for the no-data state. inflate creates the
 * tree detached, optionally adds it to the parent, and passes it to bind. bind finds refreshView,
 * rvUpdateAttention and tvNullData in order. It then returns the binding, or throws
 * NullPointerException naming the first id not found.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentUpdateAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id refreshView, the same id name the recommend-tags layout uses for a
   * CustomRefreshLayout; here the view must be an XRefreshView.
   */
  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvUpdateAttention;

  @NonNull
  public final AppCompatTextView tvNullData;

  private FragmentUpdateAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvUpdateAttention,
      @NonNull AppCompatTextView tvNullData) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvUpdateAttention = rvUpdateAttention;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAttentionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      // Each id must be assigned before its own lookup, so that id names that view in the error
      // message if the lookup returns null.
      id = R.id.refreshView;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvUpdateAttention;
      RecyclerView rvUpdateAttention = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdateAttention == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      return new FragmentUpdateAttentionBinding((ConstraintLayout) rootView, refreshView,
          rvUpdateAttention, tvNullData);
    }
    // The message is built from the resource entry name; an absent rvUpdateAttention, for example,
    // yields a message ending in :id/rvUpdateAttention.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
