/*
 * Wraps layout_more_btn, a ConstraintLayout root with the tvMore text view. Both inflate overloads
 * funnel into bind. bind resolves tvMore by ID and throws a NullPointerException naming it if it
 * is absent, so a returned binding always holds both views.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class LayoutMoreBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMore;

  private LayoutMoreBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    // The caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_btn, parent, false);
    // attachToParent is only honoured here, after inflation, so a null parent combined with true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvMore;
      // A null result means the tree has no view with this ID below the root; control breaks out
      // with id set to R.id.tvMore.
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookup succeeds.
      return new LayoutMoreBtnBinding((ConstraintLayout) rootView, tvMore);
    }
    // Only one lookup exists, so reaching this line always means tvMore was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
