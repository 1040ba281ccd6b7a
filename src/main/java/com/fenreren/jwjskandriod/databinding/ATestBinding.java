/*
 * Binds the a_test layout, whose root is itself a CustomRefreshLayout. inflate builds the layout
 * unattached and, if asked, adds it to the parent. It then passes the root to bind, which finds
 * the image and the RecyclerView by id and throws, naming the first id it can't find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.CustomRefreshLayout;

public final class ATestBinding implements ViewBinding {
  @NonNull
  private final CustomRefreshLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rcSuggest;

  /**
   * Same object as rootView, exposed under the layout's own field name.
   */
  @NonNull
  public final CustomRefreshLayout refreshView;

  private ATestBinding(@NonNull CustomRefreshLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView rcSuggest, @NonNull CustomRefreshLayout refreshView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rcSuggest = rcSuggest;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CustomRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the parent while attachment is
    // left to the next step.
    View root = inflater.inflate(R.layout.a_test, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here; the one-argument
      // inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps out of the labeled block with id still holding the id that was
    // missing, so the error names that view.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rcSuggest;
      RecyclerView rcSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcSuggest == null) {
        break missingId;
      }

      // No lookup is needed: the root is the refresh layout, so the cast fails only if the
      // layout's root type changes.
      CustomRefreshLayout refreshView = (CustomRefreshLayout) rootView;

      return new ATestBinding((CustomRefreshLayout) rootView, ivImage, rcSuggest, refreshView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
