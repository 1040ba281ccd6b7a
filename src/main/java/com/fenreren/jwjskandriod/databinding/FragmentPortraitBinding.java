/*
 * Builds and holds typed references to the views of the fragment_portrait layout: a LinearLayout
 * root containing a RecyclerView and a TextView. Either inflate overload creates the view tree and
 * passes it to bind, which looks up each child by id in a fixed order and fails on the first one
 * absent. bind can also be called directly on a root that is already inflated.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class FragmentPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind from the view with id rvPortrait and final, so it is non-null for the life of
   * the binding.
   */
  @NonNull
  public final RecyclerView rvPortrait;

  @NonNull
  public final TextView tvUse;

  private FragmentPortraitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPortrait,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.rvPortrait = rvPortrait;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only and attaching is a separate step, so
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      id = R.id.rvPortrait;
      RecyclerView rvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rvPortrait == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPortraitBinding((LinearLayout) rootView, rvPortrait, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
