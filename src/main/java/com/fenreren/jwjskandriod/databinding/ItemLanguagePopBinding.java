/*
 * Wraps an inflated item_language_pop tree so callers reach its views through fields instead of
 * lookups. inflate creates the tree and hands it to bind, which checks that each required child
 * exists before building the holder; getRoot returns the same view that clItemLanguagePop points
 * to.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * Typed handle on the views of R.layout.item_language_pop: a ConstraintLayout root with the id
 * clItemLanguagePop, holding the translator name and the usage count.
 */
public final class ItemLanguagePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemLanguagePop;

  @NonNull
  public final TextView tvTranslator;

  @NonNull
  public final TextView tvUsed;

  private ItemLanguagePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLanguagePop, @NonNull TextView tvTranslator,
      @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.clItemLanguagePop = clItemLanguagePop;
    this.tvTranslator = tvTranslator;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguagePopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing child jump to one shared error path, with id holding the
    // id that was not found.
    missingId: {
      // The root itself serves as clItemLanguagePop, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout clItemLanguagePop = (ConstraintLayout) rootView;

      id = R.id.tvTranslator;
      TextView tvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslator == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      return new ItemLanguagePopBinding((ConstraintLayout) rootView, clItemLanguagePop,
          tvTranslator, tvUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvUsed ends here with the full resource name of tvUsed in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
