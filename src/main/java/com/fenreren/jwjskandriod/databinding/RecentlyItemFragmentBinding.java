/*
 * Gives typed access to the recently_item_fragment layout, whose ConstraintLayout root is exposed
 * twice: through getRoot and as clRecentlyItem. inflate builds the layout and hands its root to
 * bind. bind takes the root by a cast, then looks up five child views by ID in a fixed order. It
 * throws on the first missing one, naming its resource ID.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class RecentlyItemFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed again as clRecentlyItem, so both refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself rather than a child. bind takes it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRecentlyItem;

  @NonNull
  public final ImageView imgFag;

  @NonNull
  public final ImageView imgRecentlyItem;

  @NonNull
  public final LinearLayout llRecently;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecentlyItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentlyItem, @NonNull ImageView imgFag,
      @NonNull ImageView imgRecentlyItem, @NonNull LinearLayout llRecently,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRecentlyItem = clRecentlyItem;
    this.imgFag = imgFag;
    this.imgRecentlyItem = imgRecentlyItem;
    this.llRecently = llRecently;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. A parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.recently_item_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyItemFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clRecentlyItem = (ConstraintLayout) rootView;

    // The cast above runs before this block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is checked. Each lookup below sets id first, so a break
    // leaves the failing ID in id.
    int id;
    missingId: {
      id = R.id.img_fag;
      ImageView imgFag = ViewBindings.findChildViewById(rootView, id);
      if (imgFag == null) {
        break missingId;
      }

      id = R.id.img_recently_item;
      ImageView imgRecentlyItem = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentlyItem == null) {
        break missingId;
      }

      id = R.id.ll_recently;
      LinearLayout llRecently = ViewBindings.findChildViewById(rootView, id);
      if (llRecently == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clRecentlyItem are passed as two arguments but hold the same view.
      return new RecentlyItemFragmentBinding((ConstraintLayout) rootView, clRecentlyItem, imgFag,
          imgRecentlyItem, llRecently, tvTime, tvTitle);
    }
    // Reached only by a break; it turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
