/*
 * Binds the activity_language layout, whose root is a ConstraintLayout. bind finds three
 * RadioButtons and their RadioGroup by id and hands them to the private constructor. Because only
 * bind calls that constructor, every instance holds all four views non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, so callers get the concrete type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbCN;

  @NonNull
  public final RadioButton rbEN;

  @NonNull
  public final RadioButton rbTW;

  @NonNull
  public final RadioGroup rgLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbCN,
      @NonNull RadioButton rbEN, @NonNull RadioButton rbTW, @NonNull RadioGroup rgLanguage) {
    this.rootView = rootView;
    this.rbCN = rbCN;
    this.rbEN = rbEN;
    this.rbTW = rbTW;
    this.rgLanguage = rgLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root that bind casts. addView runs only
    // when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      // The buttons are looked up before their group: with rbTW missing, id holds R.id.rbTW and
      // rgLanguage is never searched.
      id = R.id.rbCN;
      RadioButton rbCN = ViewBindings.findChildViewById(rootView, id);
      if (rbCN == null) {
        break missingId;
      }

      id = R.id.rbEN;
      RadioButton rbEN = ViewBindings.findChildViewById(rootView, id);
      if (rbEN == null) {
        break missingId;
      }

      id = R.id.rbTW;
      RadioButton rbTW = ViewBindings.findChildViewById(rootView, id);
      if (rbTW == null) {
        break missingId;
      }

      id = R.id.rgLanguage;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      // Needs the bound view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException even though all four ids were found.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, rbCN, rbEN, rbTW, rgLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
