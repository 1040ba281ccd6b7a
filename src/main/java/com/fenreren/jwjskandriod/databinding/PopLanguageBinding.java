/*
 * Binds the pop_language layout to typed fields: two ConstraintLayout sections, a nested action
 * bar binding, a RecyclerView, a TabLayout, three text views and a plain View. Both inflate
 * overloads inflate R.layout.pop_language and hand its root to bind. bind looks up nine child
 * views in a fixed order and stops at the first one it cannot find. Every field is set once, in
 * the private constructor, so a binding exists only after all nine lookups have succeeded.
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

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class PopLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clTranslator;

  /**
   * Wraps the included ff_actionbar view in its own binding instead of exposing it as a plain
   * View.
   */
  @NonNull
  public final FfActionbarBinding ffActionbar;

  /**
   * Typed only as View, so callers get just the base View API for it.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final RecyclerView rvTranslator;

  @NonNull
  public final TabLayout tabLanguage;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvTranslator;

  private PopLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clTranslator,
      @NonNull FfActionbarBinding ffActionbar, @NonNull View ivEmpty,
      @NonNull RecyclerView rvTranslator, @NonNull TabLayout tabLanguage,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvTranslator) {
    this.rootView = rootView;
    this.clLanguage = clLanguage;
    this.clTranslator = clTranslator;
    this.ffActionbar = ffActionbar;
    this.ivEmpty = ivEmpty;
    this.rvTranslator = rvTranslator;
    this.tabLanguage = tabLanguage;
    this.tvConfirm = tvConfirm;
    this.tvLanguage = tvLanguage;
    this.tvTranslator = tvTranslator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ params from the XML are not turned into LayoutParams, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; parent must be
    // non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.pop_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLanguageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clTranslator;
      ConstraintLayout clTranslator = ViewBindings.findChildViewById(rootView, id);
      if (clTranslator == null) {
        break missingId;
      }

      id = R.id.ff_actionbar;
      View ffActionbar = ViewBindings.findChildViewById(rootView, id);
      if (ffActionbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the action bar is found, before the remaining
      // lookups, so it is created even when a later view turns out to be missing.
      FfActionbarBinding binding_ffActionbar = FfActionbarBinding.bind(ffActionbar);

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvTranslator;
      RecyclerView rvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslator == null) {
        break missingId;
      }

      id = R.id.tabLanguage;
      TabLayout tabLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tabLanguage == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTranslator;
      AppCompatTextView tvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslator == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new PopLanguageBinding((ConstraintLayout) rootView, clLanguage, clTranslator,
          binding_ffActionbar, ivEmpty, rvTranslator, tabLanguage, tvConfirm, tvLanguage,
          tvTranslator);
    }
    // getResourceName gives the full name, such as "com.fenreren.jwjskandriod:id/tvConfirm", which
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
