/*
 * Binds the activity_recent_read layout, a FrameLayout root holding a single
 * FragmentContainerView. inflate loads the layout and calls bind, which looks up fRecentRead. It
 * then either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityRecentReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is only a container for a fragment. Which fragment it hosts is decided outside this
   * class; the binding just resolves the view.
   */
  @NonNull
  public final FragmentContainerView fRecentRead;

  private ActivityRecentReadBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fRecentRead) {
    this.rootView = rootView;
    this.fRecentRead = fRecentRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the inflater returns the layout
    // root. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_recent_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentReadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fRecentRead;
      FragmentContainerView fRecentRead = ViewBindings.findChildViewById(rootView, id);
      if (fRecentRead == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityRecentReadBinding((FrameLayout) rootView, fRecentRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
