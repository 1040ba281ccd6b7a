/*
 * Wraps item_tag_option_pop, a ConstraintLayout holding the rgTitle radio group, the rvStack list
 * and the tvTagInfo text. bind checks the three children in a fixed order (rgTitle, rvStack, then
 * tvTagInfo) and stops at the first missing one. The exception therefore names only that view,
 * even if later ones are missing too. The root is exposed twice, through getRoot and as
 * clItemTagOption.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemTagOptionPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, taken from the cast at the start of bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clItemTagOption;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RecyclerView rvStack;

  @NonNull
  public final AppCompatTextView tvTagInfo;

  private ItemTagOptionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTagOption, @NonNull RadioGroup rgTitle,
      @NonNull RecyclerView rvStack, @NonNull AppCompatTextView tvTagInfo) {
    this.rootView = rootView;
    this.clItemTagOption = clItemTagOption;
    this.rgTitle = rgTitle;
    this.rvStack = rvStack;
    this.tvTagInfo = tvTagInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagOptionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagOptionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_option_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagOptionPopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    ConstraintLayout clItemTagOption = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type throws
    // ClassCastException before any missing child is reported. id then records which lookup is
    // running.
    int id;
    missingId: {
      id = R.id.rgTitle;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.rvStack;
      RecyclerView rvStack = ViewBindings.findChildViewById(rootView, id);
      if (rvStack == null) {
        break missingId;
      }

      id = R.id.tvTagInfo;
      AppCompatTextView tvTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagInfo == null) {
        break missingId;
      }

      // clItemTagOption and the root argument are the same view, passed twice so that both fields
      // are filled.
      return new ItemTagOptionPopBinding((ConstraintLayout) rootView, clItemTagOption, rgTitle,
          rvStack, tvTagInfo);
    }
    // Example: if rvStack is absent, id still holds R.id.rvStack at the break, and the message
    // ends with that ID's resource name, whatever the state of tvTagInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
