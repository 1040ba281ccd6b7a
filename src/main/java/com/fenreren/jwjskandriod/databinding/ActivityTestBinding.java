/*
 * Binds the activity_test layout, whose LinearLayout root is exposed twice, through getRoot and
 * through the field main, together with one required TitledLayout found by id. inflate builds the
 * tree and bind checks and wraps it.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.TitledLayout;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitledLayout tlTitles;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TitledLayout tlTitles) {
    this.rootView = rootView;
    this.main = main;
    this.tlTitles = tlTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // even when tl_titles is present.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tl_titles;
      // TitledLayout is a widget from this app's framework package; here only its presence and
      // type are checked.
      TitledLayout tlTitles = ViewBindings.findChildViewById(rootView, id);
      if (tlTitles == null) {
        break missingId;
      }

      // Passing rootView twice is what makes main and getRoot return the same view.
      return new ActivityTestBinding((LinearLayout) rootView, main, tlTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
