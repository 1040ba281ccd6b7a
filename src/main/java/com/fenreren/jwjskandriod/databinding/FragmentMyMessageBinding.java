/*
 * Binds the layout R.layout.fragment_my_message to typed references for an XRefreshView, a
 * RecyclerView and an empty-state TextView, with a FrameLayout as the root. inflate creates the
 * view tree and passes it to bind, which checks the three ids in the order refreshView, rvList,
 * tvNullData. It throws for the first id it cannot find and builds the binding only when all three
 * are present.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentMyMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its type is the project's own XRefreshView, so the view with id refreshView must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNullData;

  private FragmentMyMessageBinding(@NonNull FrameLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvList,
      @NonNull TextView tvNullData) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshView;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // All three views were found. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new FragmentMyMessageBinding((FrameLayout) rootView, refreshView, rvList,
          tvNullData);
    }
    // Turns the failing id into its resource name, so a missing tvNullData is reported as
    // "<package>:id/tvNullData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
