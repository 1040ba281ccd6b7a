/*
 * Binds the activity_morebook layout to four children of its ConstraintLayout root: an
 * XRefreshView, a RecyclerView, a TagViewGroup and a TextView. The inflate overloads load the
 * layout without attaching it, add it to a parent when asked, and funnel into bind. bind resolves
 * the ids morebook_view, rv_morebook, tagViewGroup and tvNullData in that order. A missing id ends
 * the search and throws a NullPointerException with that id's resource name; otherwise the binding
 * holds all four views.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.widget.TagViewGroup;

public final class ActivityMorebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id morebook_view; the field name follows that id, not the view's class.
   */
  @NonNull
  public final XRefreshView morebookView;

  @NonNull
  public final RecyclerView rvMorebook;

  /**
   * bind requires a view of class TagViewGroup at id tagViewGroup; the generic lookup result is
   * assigned to this type.
   */
  @NonNull
  public final TagViewGroup tagViewGroup;

  @NonNull
  public final TextView tvNullData;

  /**
   * The order of these parameters must match the argument order in bind's new call, since the two
   * views typed as project widgets and the RecyclerView are passed positionally.
   */
  private ActivityMorebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshView morebookView, @NonNull RecyclerView rvMorebook,
      @NonNull TagViewGroup tagViewGroup, @NonNull TextView tvNullData) {
    this.rootView = rootView;
    this.morebookView = morebookView;
    this.rvMorebook = rvMorebook;
    this.tagViewGroup = tagViewGroup;
    this.tvNullData = tvNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps the returned view the layout's root, which bind needs. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_morebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorebookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tagViewGroup is absent, the first two lookups succeed, and the break leaves id =
    // R.id.tagViewGroup for the error message.
    missingId: {
      id = R.id.morebook_view;
      XRefreshView morebookView = ViewBindings.findChildViewById(rootView, id);
      if (morebookView == null) {
        break missingId;
      }

      id = R.id.rv_morebook;
      RecyclerView rvMorebook = ViewBindings.findChildViewById(rootView, id);
      if (rvMorebook == null) {
        break missingId;
      }

      id = R.id.tagViewGroup;
      TagViewGroup tagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.tvNullData;
      TextView tvNullData = ViewBindings.findChildViewById(rootView, id);
      if (tvNullData == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a ConstraintLayout; anything else fails with
      // a ClassCastException.
      return new ActivityMorebookBinding((ConstraintLayout) rootView, morebookView, rvMorebook,
          tagViewGroup, tvNullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
