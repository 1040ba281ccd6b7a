/*
 * Binds the suggest_item_fragment layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the one required TextView beneath a LinearLayout root. If that
 * view is absent, bind throws instead of returning a partly filled binding. Callers either inflate
 * a new tree or call bind on a view they already have.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class SuggestItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, after a successful lookup, so it is never null on a constructed
   * instance.
   */
  @NonNull
  public final TextView txtSuggestTab;

  private SuggestItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSuggestTab) {
    this.rootView = rootView;
    this.txtSuggestTab = txtSuggestTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the call returns the inflated
    // root rather than the parent; parent is still given so the root's layout params can be
    // computed from it.
    View root = inflater.inflate(R.layout.suggest_item_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestItemFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after the break, it still names the view that
      // was not found.
      id = R.id.txt_suggest_tab;
      TextView txtSuggestTab = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestTab == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SuggestItemFragmentBinding((LinearLayout) rootView, txtSuggestTab);
    }
    // Turns the numeric id into its full resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
