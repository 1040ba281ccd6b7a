/*
 * Binds the views of the fragment_bookshelf_new layout to typed final fields. inflate builds the
 * tree and calls bind, which resolves ten required children by id in a fixed order. One of them,
 * the included toolbar, is wrapped in its own IncludeMainToolbarBinding rather than stored as a
 * View. Construction happens only after every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class FragmentBookshelfNewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMainbg;

  @NonNull
  public final FrameLayout flRecentRead;

  @NonNull
  public final FrameLayout flUpdatesAttention;

  /**
   * A nested binding built by IncludeMainToolbarBinding.bind from the included layout's root, not
   * the included View itself.
   */
  @NonNull
  public final IncludeMainToolbarBinding includeMainToolbar;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View ivAdd;

  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final AppCompatTextView tvBookshelfRecentRead;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdatesAttention;

  @NonNull
  public final FrameLayout viewCollection;

  /**
   * Private, so instances come only from bind with all ten references already checked non-null; it
   * copies them into the final fields unchanged.
   */
  private FragmentBookshelfNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMainbg, @NonNull FrameLayout flRecentRead,
      @NonNull FrameLayout flUpdatesAttention,
      @NonNull IncludeMainToolbarBinding includeMainToolbar, @NonNull View ivAdd,
      @NonNull ImageView llBgVipIm, @NonNull AppCompatTextView tvBookshelfRecentRead,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpdatesAttention,
      @NonNull FrameLayout viewCollection) {
    this.rootView = rootView;
    this.clMainbg = clMainbg;
    this.flRecentRead = flRecentRead;
    this.flUpdatesAttention = flUpdatesAttention;
    this.includeMainToolbar = includeMainToolbar;
    this.ivAdd = ivAdd;
    this.llBgVipIm = llBgVipIm;
    this.tvBookshelfRecentRead = tvBookshelfRecentRead;
    this.tvTitle = tvTitle;
    this.tvUpdatesAttention = tvUpdatesAttention;
    this.viewCollection = viewCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it generates matching layout params.
    // Attaching is done by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookshelf_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView with ViewBindings.findChildViewById, not on rootView
   * itself. The final cast requires the root to be a RelativeLayout, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public static FragmentBookshelfNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Assigning id first keeps it pointing at the current lookup, which is what the message
      // after the block reports.
      id = R.id.cl_mainbg;
      ConstraintLayout clMainbg = ViewBindings.findChildViewById(rootView, id);
      if (clMainbg == null) {
        break missingId;
      }

      id = R.id.flRecentRead;
      FrameLayout flRecentRead = ViewBindings.findChildViewById(rootView, id);
      if (flRecentRead == null) {
        break missingId;
      }

      id = R.id.flUpdatesAttention;
      FrameLayout flUpdatesAttention = ViewBindings.findChildViewById(rootView, id);
      if (flUpdatesAttention == null) {
        break missingId;
      }

      id = R.id.include_main_toolbar;
      View includeMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeMainToolbar == null) {
        break missingId;
      }
      // The include is found by its include id, then passed to IncludeMainToolbarBinding.bind.
      // Anything that call throws leaves this method directly, skipping the missing-id message,
      // and the lookups after it never run.
      IncludeMainToolbarBinding binding_includeMainToolbar = IncludeMainToolbarBinding.bind(includeMainToolbar);

      id = R.id.ivAdd;
      View ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.tv_bookshelf_recent_read;
      AppCompatTextView tvBookshelfRecentRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookshelfRecentRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updates_attention;
      AppCompatTextView tvUpdatesAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesAttention == null) {
        break missingId;
      }

      id = R.id.view_collection;
      FrameLayout viewCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewCollection == null) {
        break missingId;
      }

      // Reached only when every lookup, including the toolbar binding, has completed.
      return new FragmentBookshelfNewBinding((RelativeLayout) rootView, clMainbg, flRecentRead,
          flUpdatesAttention, binding_includeMainToolbar, ivAdd, llBgVipIm, tvBookshelfRecentRead,
          tvTitle, tvUpdatesAttention, viewCollection);
    }
    // Example: if tv_title is missing, id is still R.id.tv_title, and the message ends with its
    // resource name in the package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
