/*
 * Binds the view_titled layout, whose root is a HorizontalScrollView holding a LinearLayout
 * container. bind requires ll_container and throws with its resource name if it is absent. It then
 * casts the root once and stores it twice, as rootView and as main. inflate always reaches bind
 * with the inflated root, not a parent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ViewTitledBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The same HorizontalScrollView object as rootView, because bind passes one cast root for both
   * arguments.
   */
  @NonNull
  public final HorizontalScrollView main;

  private ViewTitledBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llContainer, @NonNull HorizontalScrollView main) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the HorizontalScrollView root, which bind casts.
    View root = inflater.inflate(R.layout.view_titled, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitledBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // The only looked-up child; if it is missing, bind throws before any cast is attempted.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up by id; ClassCastException follows if
      // it is not a HorizontalScrollView.
      HorizontalScrollView main = (HorizontalScrollView) rootView;

      return new ViewTitledBinding((HorizontalScrollView) rootView, llContainer, main);
    }
    // Reached only when ll_container is missing, so the message always names ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
